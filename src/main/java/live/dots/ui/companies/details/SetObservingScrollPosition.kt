/*
 * Passes the observed scroll position, possibly null, straight to scrollToPosition.
 */
package live.dots.ui.companies.details

internal fun CompanyDetailsFragment.setObservingScrollPosition(scrollPosition: Int?) {
    scrollToPosition(scrollPosition)
}
