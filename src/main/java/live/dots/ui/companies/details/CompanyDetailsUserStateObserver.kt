/*
 * Shows or hides the notification mark on the address toolbar's menu icon based on unread
 * notifications and active orders, only on mono-company screens.
 */
package live.dots.ui.companies.details

import live.dots.R
import live.dots.model.profile.UserState
import live.dots.ui.common.custom.DotsAddressToolbar

class CompanyDetailsUserStateObserver(
    private val fragment: CompanyDetailsFragment
) {

    fun invoke(state: UserState) {
        if (!fragment.isMonoCompany) return

        // For example, 0 unread and 2 active orders gives 2 > 0, so the mark is shown; both at 0
        // hides it.
        val hasNotifications = (state.unreadNotificationsCount + state.activeOrdersCount) > 0
        val addressToolbar = fragment.requireView()
            .findViewById<DotsAddressToolbar>(R.id.address_toolbar)
        addressToolbar.updateMenuNotificationIcon(
            fragment.isMonoCompany && hasNotifications
        )
    }
}
