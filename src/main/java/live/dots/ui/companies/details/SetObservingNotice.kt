/*
 * Forwards each observed notice message, with its flag, to showNoticeMessage unchanged.
 */
package live.dots.ui.companies.details

import live.dots.model.general.NoticeMessage

internal fun CompanyDetailsFragment.setObservingNotice(noticeMessage: Pair<Boolean, NoticeMessage>) {
    showNoticeMessage(noticeMessage)
}
