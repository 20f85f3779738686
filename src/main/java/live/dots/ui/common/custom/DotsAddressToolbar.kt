/*
 * A custom toolbar that inflates its own layout into itself, looks up its parts once and colours
 * them from AppThemeHelper. Callers then drive it through setters: the back image and its click
 * action, the company name, the address text with an optional icon, the details button and the
 * badge. A tap on the address goes through a stored lambda that onAddressClick exposes, while the
 * back and details buttons get their listeners directly.
 */
package live.dots.ui.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.R
import live.dots.utils.helpers.AppThemeHelper

/**
 * The company menu's toolbar: a menu (or back) button with a notification badge, the company name
 * over the user's address, and a details (search) button.
 */
@AndroidEntryPoint
class DotsAddressToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DotsAddressToolbar(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    /**
     * Set once in init and never replaced, so every setter below acts on the same views.
     */
    private val btnBack: ImageView
    private val badge: View
    private val textCompanyName: TextView
    private val layoutAddress: View
    private val textAddress: TextView
    private val imgAddress: ImageView
    private val btnDetails: ImageView

    /**
     * Read at tap time; stays null until setOnAddressClick is called.
     */
    private var addressClick: (() -> Unit)? = null

    /**
     * What a tap on the address runs; null until set.
     */
    val onAddressClick: (() -> Unit)?
        get() = addressClick

    /**
     * appThemeHelper must already be injected here, or reading the lateinit property throws
     * UninitializedPropertyAccessException.
     */
    init {
        // Attaches the layout to this view, so the findViewById calls below search its children.
        LayoutInflater.from(context).inflate(R.layout.view_dots_address_toolbar, this, true)
        btnBack = findViewById(R.id.dots_address_toolbar_back)
        badge = findViewById(R.id.dots_address_toolbar_badge)
        textCompanyName = findViewById(R.id.dots_address_toolbar_company)
        layoutAddress = findViewById(R.id.dots_address_toolbar_address_layout)
        textAddress = findViewById(R.id.dots_address_toolbar_address)
        imgAddress = findViewById(R.id.dots_address_toolbar_address_image)
        btnDetails = findViewById(R.id.dots_address_toolbar_details)
        setBackgroundColor(appThemeHelper.backgroundColor)
        textCompanyName.setTextColor(appThemeHelper.mainTextColor)
        textAddress.setTextColor(appThemeHelper.greyTextColor)
        btnBack.setColorFilter(appThemeHelper.mainTextColor)
        btnDetails.setColorFilter(appThemeHelper.mainTextColor)
        imgAddress.setColorFilter(appThemeHelper.greyTextColor)
        badge.setBackgroundColor(appThemeHelper.accentColor)
        // Registered once; because it reads addressClick on each tap, setOnAddressClick can change
        // the action later, and a tap does nothing while it is null.
        layoutAddress.setOnClickListener { addressClick?.invoke() }
    }

    fun setBackImage(imageRes: Int) = btnBack.setImageResource(imageRes)

    /**
     * Each call replaces the previous back listener.
     */
    fun setOnBackClick(action: () -> Unit) = btnBack.setOnClickListener { action() }

    /**
     * Each call replaces the previous details listener.
     */
    fun setOnDetailsClick(action: () -> Unit) = btnDetails.setOnClickListener { action() }

    /**
     * Stores the action only, so no new listener is registered.
     */
    fun setOnAddressClick(action: () -> Unit) {
        addressClick = action
    }

    fun setIsBtnDetailsVisible(isVisible: Boolean) {
        btnDetails.isVisible = isVisible
    }

    /**
     * Changes only the text; the icon keeps whatever visibility setExistingAddressName left.
     */
    fun setAddressText(address: String) {
        textAddress.text = address
    }

    /**
     * Shows a saved address with the given icon after it.
     */
    fun setExistingAddressName(imageRes: Int, address: String) {
        // The icon is shown here and nothing in this class hides it again.
        textAddress.text = address
        imgAddress.setImageResource(imageRes)
        imgAddress.isVisible = true
    }

    fun setCompanyNameVisible(isVisible: Boolean, name: String) {
        // The name is set even when the view is hidden, so it is ready if shown later.
        textCompanyName.text = name
        textCompanyName.isVisible = isVisible
    }

    fun updateMenuNotificationIcon(isVisible: Boolean) {
        // Shows or hides the accent-coloured badge next to the menu button.
        badge.isVisible = isVisible
    }
}
