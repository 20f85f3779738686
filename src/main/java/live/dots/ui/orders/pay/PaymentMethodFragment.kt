/*
 * Holds two injected helpers and records the result code of the latest onActivityResult delivery,
 * after the superclass has handled that delivery.
 */
package live.dots.ui.orders.pay

import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.analytic.AnalyticManager
import live.dots.utils.helpers.CurrencyHelper

/**
 * Receives the payment app's result, which MainActivity forwards to it.
 */
@AndroidEntryPoint
class PaymentMethodFragment : Hilt_PaymentMethodFragment(0) {

    @Inject
    lateinit var analyticManager: AnalyticManager

    @Inject
    lateinit var currencyHelper: CurrencyHelper

    /**
     * Null until a result arrives, and each later result overwrites it; only onActivityResult can
     * write it.
     */
    var paymentResultCode: Int? = null
        private set

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        paymentResultCode = resultCode
    }
}
