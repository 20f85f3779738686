/*
 * Drives a company's menu screen. getCompanyInfo loads the company and stores its items with their
 * cart counts through ItemsInteractor, then showData turns the company into the rows in viewState.
 * Three things rebuild those rows: a new search text (through the collector set up in init), a
 * change to the cart (updateShouldShowCartButtonState), and a new load. Category choices read
 * shownCategories, the result of the last showData run, to rebuild the filters row and the scroll
 * position. Adding to the cart may first ask, in a dialog, to empty a cart that holds another
 * company's items.
 */
package live.dots.ui.companies.details

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.github.vivchar.rendererrecyclerviewadapter.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import live.dots.R
import live.dots.analytic.AnalyticManager
import live.dots.local.LocalStorageService
import live.dots.model.address.UserAddress
import live.dots.model.company.Category
import live.dots.model.company.Company
import live.dots.model.general.NoticeMessage
import live.dots.model.item.modifiers.Modifier
import live.dots.repository.AddressRepository
import live.dots.repository.CartRepository
import live.dots.repository.CheckoutRepository
import live.dots.repository.CompaniesRepository
import live.dots.repository.ItemsRepository
import live.dots.repository.UserRepository
import live.dots.ui.common.CoroutineViewModel
import live.dots.ui.common.ViewState
import live.dots.ui.common.base.BaseDialogFragment
import live.dots.ui.companies.ItemsInteractor
import live.dots.ui.models.company.CategoryItemModel
import live.dots.ui.models.company.CompanyNameModel
import live.dots.ui.models.company.InfoCompositeModel
import live.dots.ui.models.company.InfoModel
import live.dots.ui.models.filters.CategoryFilterModel
import live.dots.ui.models.filters.FiltersCompositeModel
import live.dots.ui.models.item.GridItemModel
import live.dots.ui.models.item.ItemModel
import live.dots.ui.models.promotion.PromotionModel
import live.dots.ui.models.promotion.PromotionsCompositeModel
import live.dots.utils.getPrice
import live.dots.utils.helpers.CurrencyHelper
import live.dots.utils.helpers.LanguageHelper
import live.dots.utils.helpers.schedulers.CompanyScheduleHelper

@HiltViewModel
class CompanyDetailViewModel @Inject constructor(
    private val localStorageService: LocalStorageService,
    private val addressRepository: AddressRepository,
    private val itemsRepository: ItemsRepository,
    private val companiesRepository: CompaniesRepository,
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository,
    private val currencyHelper: CurrencyHelper,
    private val scheduleHelper: CompanyScheduleHelper,
    private val itemsInteractor: ItemsInteractor,
    private val context: Application,
    private val analyticManager: AnalyticManager,
    private val checkoutRepository: CheckoutRepository,
) : CoroutineViewModel() {

    /**
     * Starts as Idle. It becomes Data each time showData runs and Error when getCompanyInfo fails.
     */
    val viewState = MutableStateFlow<ViewState<List<ViewModel>>>(ViewState.Idle)
    val address = MutableStateFlow<UserAddress?>(null)
    /** -1 leaves the list where it is, null goes to the top. */
    val positionOfSelectedCategory = MutableStateFlow<Int?>(-1)
    /**
     * Holds a single filters row rebuilt by selectCategory. It stays null until the first
     * selection.
     */
    val filtersList = MutableStateFlow<List<FiltersCompositeModel>?>(null)
    /**
     * Index of the selected category in shownCategories, or -1 when it is not found there. Both
     * selectCategory and showData recompute it.
     */
    var filtersIsSelectedPosition = -1
    val shouldShowCartLayout = MutableStateFlow(false)
    /** The cart total for the cart button: (price without promotions or 0.0, price to pay). */
    val cartPrices = MutableStateFlow<Pair<Double, Double>?>(null)
    val currency = MutableStateFlow(currencyHelper.currencyPair)
    /** (min delivery price, min order price) of the company, as shown. */
    val prices = MutableStateFlow(Pair(getPrice(0.0), getPrice(0.0)))
    /**
     * Each value pairs whether to show the notice with the notice itself. The buffer of one lets
     * emit return without waiting for a busy collector.
     */
    val shouldShowNoticeMessage = MutableSharedFlow<Pair<Boolean, NoticeMessage>>(extraBufferCapacity = 1)
    /**
     * The repository's user states with null values dropped.
     */
    val userState = userRepository.observeUserState().filterNotNull()
    val appBarIsExpanded = MutableStateFlow(true)
    val searchText = MutableStateFlow<String?>(null)

    var company: Company? = null
    var companyId = ""
    var isTutorialShown = false
    private var isNoticeShown = false
    /** Delivery types at the user's address; none means it is out of the company's zone. */
    val deliveryTypes: List<Int>
        get() = company?.deliveryTypes.orEmpty()

    /**
     * Kept across searches, so showData can find the selection again in a newly filtered list.
     */
    private var selectedCategoryId: String? = null
    /**
     * Categories from the last showData run, with non-matching items removed and empty categories
     * dropped. All selection and position lookups index into this list.
     */
    private var shownCategories = listOf<Category>()

    init {
        // Each new search text rebuilds the rows. The first value, null, comes before any company
        // is loaded, so showData returns at once.
        searchText.onEach { showData() }.launchIn(this)
    }

    /** A null id loads the mono company of the chosen city. */
    fun getCompanyInfo(companyId: String?) = launch {
        try {
            val id = companyId ?: localStorageService.getMonoCompanyInCityId().orEmpty()
            // The id is set before the request, so the cart code uses it even when loading fails.
            this@CompanyDetailViewModel.companyId = id
            val loaded = companiesRepository.getCompany(id)
            // Storing writes the cart counts onto the same Item objects held by loaded, so the
            // first showData already shows them. company is set only afterwards, so a search
            // arriving in between still uses the previous company.
            itemsInteractor.storeCompanyItems(id, loaded.categories.flatMap { it.items })
            company = loaded
            currency.value = currencyHelper.currencyPair
            prices.value = Pair(getPrice(loaded.minDeliveryPrice), getPrice(loaded.minOrderPrice))
            showData()
            // The notice shows on the first load only; later loads (each new view in mono mode) pass false.
            loaded.notice?.let { shouldShowNoticeMessage.emit(Pair(!isNoticeShown, it)) }
            isNoticeShown = true
            try {
                userRepository.updateUserState()
            } catch (_: Exception) {
                // the badge keeps its last state
            }
        } catch (e: Exception) {
            // Any failure above, including storing the items, replaces the rows with this error. A
            // failed user-state refresh does not reach here.
            viewState.value = ViewState.Error(e)
        }
    }

    fun getUserAddress() {
        address.value = addressRepository.getUserAddress()
    }

    /** Shows the cart button while the cart holds anything and refreshes the items' counts. */
    fun updateShouldShowCartButtonState() = launch {
        val cartItems = cartRepository.getCartItems()
        shouldShowCartLayout.value = cartItems.isNotEmpty()
        var fullPrice = 0.0
        var price = 0.0
        cartItems.forEach { cartItem ->
            val modifiersPrice = cartItem.modifiers.orEmpty().sumOf { it.price * it.count }
            // A promotion price of zero or below, or none at all, falls back to the item's price.
            val promotionPrice = cartItem.item.promotionPrice?.takeIf { it > 0.0 }
            // Modifiers count once per unit of the item. For example, price 10, promotion 8, one
            // modifier at 2, and two units give 24 full and 20 to pay.
            fullPrice += (cartItem.item.price + modifiersPrice) * cartItem.count
            price += ((promotionPrice ?: cartItem.item.price) + modifiersPrice) * cartItem.count
        }
        // When no promotion changes the total, the first value is 0.0; with no promotions the
        // example above would give (0.0, 24.0).
        cartPrices.value = Pair(if (fullPrice != price) fullPrice else 0.0, price)
        // Counts are refreshed for all of the company's items, not only the ones shown, and then
        // the rows are rebuilt.
        company?.let {
            itemsInteractor.updateCartCounts(it.categories.flatMap { category -> category.items })
            showData()
        }
    }

    /** Marks the category of the item on view as selected. */
    fun switchCategory(itemId: String) {
        // Only shown categories are searched, so an item hidden by the search leaves the selection
        // as it is. Choosing the category that is already selected skips rebuilding the filters
        // row.
        val category = shownCategories.firstOrNull { category -> category.items.any { it.id == itemId } }
        if (category == null || category.id == selectedCategoryId) return
        selectCategory(category.id)
    }

    /** Selects the category and scrolls to its first row. */
    fun onCategoryFilterClicked(categoryId: String) {
        selectCategory(categoryId)
        // The position is the item rows of the earlier shown categories plus one title row for
        // each of them but the first. With sizes 3, 2 and 4, index 2 gives 3 + 2 + 1 = 6, and
        // index 0 gives 0. An id that the search hides is still selected, but the scroll position
        // does not change.
        val index = shownCategories.indexOfFirst { it.id == categoryId }
        if (index == -1) return
        // Every category but the first has a title row before its items.
        positionOfSelectedCategory.value =
            shownCategories.take(index).sumOf { it.items.size } + maxOf(index - 1, 0)
    }

    /**
     * Clears the stored id and rebuilds the filters row from it.
     */
    fun resetCategoryFilters() = selectCategory(null)

    fun loadProductsSearch(query: String) {
        // StateFlow ignores a value equal to its current one, so setting the same query again does
        // not rebuild the rows.
        searchText.value = query
    }

    /**
     * Puts the item in the cart. A cart holding another company's items is emptied first when the
     * user agrees; refusing calls [addToCartFailClickListener].
     */
    fun addSelectedItemToCart(
        id: String,
        quantity: Int,
        productOptionId: List<Modifier>?, // the chosen modifiers
        context: Context,
        res: Resources,
        addToCartOkClickListener: () -> Unit,
        addToCartFailClickListener: () -> Unit
    ) = launch {
        // Looks in all of the company's items, not only those the search shows. If no company is
        // loaded or the id is unknown, it fails before touching the cart.
        val item = company?.categories?.flatMap { it.items }?.firstOrNull { it.id == id }
        if (item == null) {
            addToCartFailClickListener()
            return@launch
        }
        // The dialog's actions run after this coroutine ends, so they launch in the view model's scope.
        val addItem = {
            this@CompanyDetailViewModel.launch {
                cartRepository.addItem(companyId, item, quantity, productOptionId)
                // Waits until the totals and counts are refreshed, so the success listener sees
                // the cart as it now is.
                updateShouldShowCartButtonState().join()
                addToCartOkClickListener()
            }
        }
        // An empty cart, or one with only this company's items, adds the item without asking.
        if (cartRepository.getCartItems().any { it.companyId != companyId }) {
            BaseDialogFragment(
                context = context,
                title = res.getString(R.string.company_new_cart_title),
                description = res.getString(R.string.company_new_cart_message),
                positiveTitle = res.getString(R.string.general_ok),
                negativeTitle = res.getString(R.string.general_cancel),
                positiveAction = { dialog, _ ->
                    dialog.dismiss()
                    this@CompanyDetailViewModel.launch {
                        // The cart is emptied before the add job starts, so the new item is not
                        // cleared along with the old ones.
                        cartRepository.clearCart()
                        addItem()
                    }
                },
                negativeAction = { dialog, _ ->
                    dialog.dismiss()
                    addToCartFailClickListener()
                }
            ).show()
        } else {
            addItem()
        }
    }

    /**
     * Shows the out-of-zone dialog. The positive button dismisses it and calls onShowMapClick; the
     * negative button only dismisses it.
     */
    fun showOutOfZoneAlert(context: Context, res: Resources, onShowMapClick: () -> Unit) {
        BaseDialogFragment(
            context = context,
            title = res.getString(R.string.company_out_of_zone_title),
            description = res.getString(R.string.company_out_of_zone_message),
            positiveTitle = res.getString(R.string.company_out_of_zone_button),
            negativeTitle = res.getString(R.string.general_close),
            positiveAction = { dialog, _ ->
                dialog.dismiss()
                onShowMapClick()
            },
            negativeAction = { dialog, _ -> dialog.dismiss() }
        ).show()
    }

    private fun selectCategory(categoryId: String?) {
        // The id must be set before createFilters runs, since that call marks the category whose
        // id matches it.
        selectedCategoryId = categoryId
        filtersIsSelectedPosition = shownCategories.indexOfFirst { it.id == categoryId }
        filtersList.value = listOf(createFilters())
    }

    private fun createFilters() = FiltersCompositeModel(
        shownCategories.map { CategoryFilterModel(it.id, it.name, it.id == selectedCategoryId) }
    )

    /**
     * Builds the header, filters and the categories whose items match the search text. A category
     * with pictures is shown as a grid, one without any as a list.
     */
    private fun showData() {
        // Does nothing until a company has loaded.
        val company = company ?: return
        val query = searchText.value.orEmpty().trim()
        // Item names are matched ignoring case, and a null name counts as empty. Categories left
        // without items are dropped, so the filters row and the positions count only shown
        // categories.
        shownCategories = company.categories
            .map { category ->
                category.copy(items = category.items.filter { it.name.orEmpty().contains(query, ignoreCase = true) })
            }
            .filter { it.items.isNotEmpty() }
        // Kept in step with the new list, because a search can hide the selected category or move
        // its index.
        filtersIsSelectedPosition = shownCategories.indexOfFirst { it.id == selectedCategoryId }

        val res = LanguageHelper.setResources(context)
        // The rating always has one decimal and a dot, so 4.0 becomes "4.0". The delivery time row
        // and the delivery row appear only when their titles are set.
        val info = listOfNotNull(
            InfoModel(2, String.format(Locale.US, "%.1f", company.rating), R.drawable.info_icon),
            company.deliveryTime?.title?.let { InfoModel(3, it, R.drawable.info_icon) },
            company.delivery?.title?.let { InfoModel(4, it, R.drawable.info_icon) },
            InfoModel(6, res.getString(R.string.company_info), R.drawable.info_icon)
        )
        // Rows in order: name, info, promotions when there are any, the filters row, then one row
        // per shown category.
        val data = mutableListOf<ViewModel>(CompanyNameModel(company.name), InfoCompositeModel(info))
        if (company.promotions.isNotEmpty()) {
            data.add(PromotionsCompositeModel(company.promotions.map { PromotionModel(it) }))
        }
        data.add(createFilters())
        // A single item with a picture is enough to draw its whole category as a grid.
        shownCategories.forEach { category ->
            val isGrid = category.items.any { !it.image.isNullOrEmpty() }
            data.add(
                CategoryItemModel(
                    category.id,
                    category.name,
                    category.items.map { if (isGrid) GridItemModel(it) else ItemModel(it) }
                )
            )
        }
        viewState.value = ViewState.Data(data)
    }
}

/**
 * Filters the shown items by the typed text; an empty text shows them all.
 */
internal fun loadProductsSearch(fragment: CompanyDetailsFragment, text: String) {
    // Forwards the text to the view model; its searchText collector then rebuilds the rows.
    fragment.viewModel.loadProductsSearch(text)
}
