package live.dots.ui.companies.details

internal fun CompanyDetailsFragment.setObservingCurrency(currency: Pair<String, String>?) {
    // Only stored; no view is updated here, and a null keeps the stored value.
    currency?.let { this.currency = it }
}
