package live.dots.ui.companies.details

private fun CompanyDetailsFragment.setObservingCurrency(currency: Pair<String, String>?) {
    // Only stored; no view is updated here, and null is kept.
    this.currency = currency
}
