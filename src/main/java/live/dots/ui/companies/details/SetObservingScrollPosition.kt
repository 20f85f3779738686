package live.dots.ui.companies.details

private fun CompanyDetailsFragment.setObservingScrollPosition(scrollPosition: Int?) {
    // Null is passed through unchanged; scrollToPosition decides what it means.
    scrollToPosition(scrollPosition)
}
