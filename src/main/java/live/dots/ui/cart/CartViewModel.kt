/*
 * Holds the cart screen's list and totals, and rebuilds both from scratch in loadCart after every
 * change. Each public action changes the cart through CartRepository and then calls loadCart.
 * loadCart reads the stored rows, puts back the rows the user took down to zero, sums both prices,
 * and appends packages and recommended items from the cart info. deleteCartItem and loadCart share
 * the zeroRows list. companyId is learned from the first loaded row, so addSelectedItemToCart does
 * nothing until a load has found one.
 */
package live.dots.ui.cart

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import live.dots.analytic.AnalyticManager
import live.dots.local.LocalStorageService
import live.dots.model.cart.CartInfoPopupData
import live.dots.model.cart.CartItem
import live.dots.model.item.modifiers.Modifier
import live.dots.repository.CartRepository
import live.dots.repository.CompaniesRepository
import live.dots.ui.common.CoroutineViewModel
import live.dots.ui.common.ViewState
import live.dots.ui.companies.ItemsInteractor
import live.dots.ui.models.cart.CartItemModel
import live.dots.ui.models.cart.CartTitleModel
import live.dots.ui.models.cart.PackageModel
import live.dots.ui.models.company.CompanyNameModel
import live.dots.ui.models.item.ItemModel
import live.dots.utils.getPrice
import live.dots.utils.helpers.CurrencyHelper

class CartViewModel(
    private val cartRepository: CartRepository,
    private val companiesRepository: CompaniesRepository,
    private val currencyHelper: CurrencyHelper,
    localStorageService: LocalStorageService,
    private val itemsInteractor: ItemsInteractor,
    analyticManager: AnalyticManager
) : CoroutineViewModel() {

    /** Company title, cart rows, packages, then the recommended title and items. */
    val viewState = MutableStateFlow<ViewState<List<ViewModel>>>(ViewState.Idle)
    /**
     * Prefix and suffix that formatPrice puts around a number; read again from CurrencyHelper on
     * every load.
     */
    val currency = MutableStateFlow(currencyHelper.currencyPair)
    /** (price without promotions, or 0.0 when it is the same; price to pay). */
    val prices = MutableStateFlow<Pair<Double, Double>?>(null)
    val showCartInfoPopupData = MutableStateFlow<CartInfoPopupData?>(null)
    /** The company of the cart rows; kept when the cart is emptied. */
    var companyId: String? = null
        private set
    /**
     * Copies, at count 0, of rows deleted down to zero, kept so they stay on screen; only
     * clearCart or a matching stored row removes them.
     */
    private val zeroRows = mutableListOf<CartItem>()

    /** Loading is set at once, so a state left from an earlier visit is not drawn again. */
    fun getCartItems() {
        viewState.value = ViewState.Loading
        launch { loadCart() }
    }

    fun addSelectedItemToCart(
        itemId: String,
        count: Int,
        modifiers: List<Modifier>?,
        isRecommended: Boolean
    ) = launch {
        // Without a company from an earlier load, the item is not added and nothing is shown.
        val id = companyId ?: return@launch
        try {
            // A recommended item is looked up by its id alone, any other item within the cart's
            // company.
            val item = if (isRecommended) itemsInteractor.getItem(itemId)
            else itemsInteractor.getItemById(id, itemId)
            cartRepository.addItem(id, item, count, modifiers)
            loadCart()
        } catch (e: Exception) {
            viewState.value = ViewState.Error(e)
        }
    }

    /** One more; a row at 0 goes back into the cart. */
    fun addCartItem(model: CartItemModel) = launch {
        // A zero row is no longer stored, so it is added anew with count 1; the next load then
        // drops its zero copy because a stored row matches it.
        if (model.count == 0) cartRepository.addItem(model.cartItem.companyId, model.item, 1, model.modifiers)
        else cartRepository.setCount(model.cartItem, model.count + 1)
        loadCart()
    }

    /** One less; a row at 0 leaves the cart but stays on this screen at 0 until it is left. */
    fun deleteCartItem(model: CartItemModel) = launch {
        if (model.count == 0) return@launch
        // Recorded before the count drops, so the row still shows at 0 after reloading.
        if (model.count == 1) zeroRows += model.cartItem.copy(count = 0)
        cartRepository.setCount(model.cartItem, model.count - 1)
        loadCart()
    }

    fun clearCart() = launch {
        // Cleared first so that no zero row survives; companyId keeps its value.
        zeroRows.clear()
        cartRepository.clearCart()
        loadCart()
    }

    private suspend fun loadCart() {
        try {
            currency.value = currencyHelper.currencyPair
            val stored = cartRepository.getCartItems()
            // A stored row with the same item id and modifiers replaces its zero copy, so a row
            // never shows twice.
            zeroRows.removeAll { zero -> stored.any { it.item.id == zero.item.id && it.modifiers == zero.modifiers } }
            // copy changes only the count, so a zero row keeps its id and therefore its place in
            // this order.
            val rows = (stored + zeroRows).sortedBy { it.id }
            rows.firstOrNull()?.let { companyId = it.companyId }
            val data = mutableListOf<ViewModel>()
            var fullPrice = 0.0
            var price = 0.0
            rows.forEach {
                // Each modifier adds its price times its own count; for example 10 x 1 plus 5 x 2
                // gives 20.
                val modifiersPrice = it.modifiers.orEmpty().sumOf { m -> m.price * m.count }
                // A promotion price of 0 or less counts as no promotion.
                val promotionPrice = it.item.promotionPrice?.takeIf { p -> p > 0.0 }
                // Price 100, promotion 80, modifiers 20, count 2: fullPrice gains 240 and price
                // gains 200; a zero row adds nothing to either sum.
                fullPrice += (it.item.price + modifiersPrice) * it.count
                price += ((promotionPrice ?: it.item.price) + modifiersPrice) * it.count
            }
            companyId?.let { id ->
                data.add(CompanyNameModel(companiesRepository.getStoredCompany(id).name))
                data.addAll(rows.map { CartItemModel(it) })
                // Packages, recommendations and the popup come only while the repository holds
                // items, not when the screen has only zero rows.
                if (stored.isNotEmpty()) {
                    val info = cartRepository.getCartInfo(id)
                    info.packages.forEach {
                        // Each package total goes into both sums alike, so it never changes their
                        // difference.
                        val total = it.price * it.count
                        fullPrice += total
                        price += total
                        data.add(PackageModel(it.name, it.count, formatPrice(total)))
                    }
                    itemsInteractor.updateCartCounts(info.recommendedItems)
                    if (info.recommendedItems.isNotEmpty()) data.add(CartTitleModel())
                    data.addAll(info.recommendedItems.map { ItemModel(it) })
                    showCartInfoPopupData.value = info.popupData
                }
            }
            // A full price of 240 and a price of 200 give (240.0, 200.0); equal sums give (0.0,
            // price).
            prices.value = Pair(if (fullPrice != price) fullPrice else 0.0, price)
            viewState.value = ViewState.Data(data)
        } catch (e: Exception) {
            viewState.value = ViewState.Error(e)
        }
    }

    private fun formatPrice(value: Double) =
        currency.value.first + getPrice(value) + currency.value.second
}
