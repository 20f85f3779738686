/*
 * The currency is read from storage on every access, so a newly stored currency shows on the next
 * read without any refresh.
 */
package live.dots.utils.helpers

import live.dots.local.LocalStorageService

class CurrencyHelper(private val localStorageService: LocalStorageService) {

    /** The chosen city's currency as the text put before and after a price. */
    val currencyPair: Pair<String, String>
        get() = localStorageService.getCurrency()
}
