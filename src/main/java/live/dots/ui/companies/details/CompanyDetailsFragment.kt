/*
 * Shows one company's menu screen: a collapsing header with the company name, info chips and a
 * promotion carousel, a strip of category filters, and a two-column product list.
 * CompanyDetailViewModel supplies every piece of content through flows that setObserving collects.
 * The mixed model list reaches setData, which splits it by type across three
 * RendererRecyclerViewAdapters. A long press on a product lays a copy of its card over a blurred
 * snapshot of the screen, and releasing the finger adds one unit to the cart, after which the copy
 * slides out or fades away. Mutable fields such as longPressStarted, isLayoutManagerSet,
 * appBarOffset and shouldAnimateCartButton carry state between the renderers, the listeners and
 * the lifecycle callbacks, and whether onClick was given switches back handling, the connectivity
 * check and the drawer swipe toggling.
 */
package live.dots.ui.companies.details

import android.annotation.SuppressLint
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.vivchar.rendererrecyclerviewadapter.CompositeViewRenderer
import com.github.vivchar.rendererrecyclerviewadapter.RendererRecyclerViewAdapter
import com.github.vivchar.rendererrecyclerviewadapter.ViewFinder
import com.github.vivchar.rendererrecyclerviewadapter.ViewModel
import com.github.vivchar.rendererrecyclerviewadapter.ViewRenderer
import com.google.android.material.appbar.AppBarLayout
import com.idapgroup.keyboardktx.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.blurry.Blurry
import kotlinx.android.synthetic.main.fragment_company_detail.view.*
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import live.dots.R
import live.dots.analytic.AnalyticEvent
import live.dots.analytic.AnalyticManager
import live.dots.model.company.Company
import live.dots.model.general.NoticeMessage
import live.dots.ui.common.SnapCompositeViewRenderer
import live.dots.ui.common.base.BaseDialogFragment
import live.dots.ui.common.base.BaseFragment
import live.dots.ui.common.custom.DotsFilter
import live.dots.ui.common.custom.DotsTextView
import live.dots.ui.companies.bottominfo.DetailsBottomFragment
import live.dots.ui.companies.bottominfo.InfoBottomFragment
import live.dots.ui.companies.bottominfo.PromotionBottomFragment
import live.dots.ui.companies.bottominfo.item.ItemBottomFragment
import live.dots.ui.companies.bottominfo.rating.RatingBottomFragment
import live.dots.ui.models.company.CategoryItemModel
import live.dots.ui.models.company.CategoryTitleModel
import live.dots.ui.models.company.CompanyNameModel
import live.dots.ui.models.company.InfoCompositeModel
import live.dots.ui.models.company.InfoModel
import live.dots.ui.models.filters.CategoryFilterModel
import live.dots.ui.models.filters.FiltersCompositeModel
import live.dots.ui.models.item.BaseItemModel
import live.dots.ui.models.item.GridItemModel
import live.dots.ui.models.item.ItemModel
import live.dots.ui.models.promotion.PromotionModel
import live.dots.ui.models.promotion.PromotionsCompositeModel
import live.dots.utils.CirclePagerDecoration
import live.dots.utils.emptyAttributeSet
import live.dots.utils.extensions.clickWithThrottle
import live.dots.utils.extensions.setRoundedBottomCorners
import live.dots.utils.extensions.setRoundedCorners
import live.dots.utils.extensions.setRoundedTopCorners
import live.dots.utils.extensions.smoothSnapToPosition
import live.dots.utils.getDistanceBetweenViews
import live.dots.utils.getPrice
import live.dots.utils.helpers.ImageHelper
import live.dots.utils.helpers.KeyboardUtils
import live.dots.utils.helpers.TextHelper
import live.dots.utils.isNetworkConnected
import javax.inject.Inject
import kotlin.math.min

/**
 * Two modes share this class. When onClick is passed, the fragment runs in the mode that
 * isMonoCompany marks: the toolbar back button calls it, and enableDrawerMenuSwipe is told whether
 * a drawer swipe may start. It gets false while the filter strip scrolls or the keyboard is open,
 * and true again afterwards. Without onClick, the back button navigates up and
 * enableDrawerMenuSwipe is never called.
 */
@AndroidEntryPoint
class CompanyDetailsFragment(
    internal val onClick: (() -> Unit)? = null,
    internal val enableDrawerMenuSwipe: ((enable: Boolean) -> Unit)? = null
) : Hilt_CompanyDetailsFragment(R.layout.fragment_company_detail) {

    /**
     * The two offsets are collapse distances in pixels, compared against the negative AppBarLayout
     * offset. Having a larger value for leaving the expanded state and a smaller one for returning
     * to it keeps the flag from flickering near a single threshold.
     */
    private val LARGE_APP_BAR_OFFSET = 500
    internal val SMALL_APP_BAR_OFFSET = 200
    internal var appBarOffset = LARGE_APP_BAR_OFFSET
    /**
     * Used only by the shouldShowCartLayout collector, which stretches the slide_from_bottom
     * animation to this many milliseconds. The grid long press slides the button in with the
     * animation's own duration.
     */
    internal val CART_BUTTON_ANIMATION_DURATION = 800L
    /**
     * Distance in pixels that animateAddToCart moves the floating card copy down. It is large
     * enough to take the copy off any screen before the copy is removed.
     */
    private val ITEM_SLIDE_OUT_HEIGHT = 10000f

    /**
     * Field injection fills this and analyticManager when the fragment attaches. The renderers and
     * click handlers can read them only after that point.
     */
    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Scoped to this fragment, so it outlives view recreation while the fragment stays on the back
     * stack. For that reason, flags such as isTutorialShown and filtersIsSelectedPosition survive
     * a return from another screen.
     */
    internal val viewModel: CompanyDetailViewModel by viewModels()
    /**
     * Fixed at construction from the constructor argument, so the mode cannot change for the life
     * of the instance.
     */
    internal val isMonoCompany: Boolean = onClick != null
    /**
     * Built in setData, not in onViewCreated. Renderer callbacks and showItemBottomSheetFragment
     * use it, and they can only run once setData has created it. Reading it earlier throws because
     * it is lateinit.
     */
    internal lateinit var adapter: RendererRecyclerViewAdapter
    private lateinit var infoAdapter: RendererRecyclerViewAdapter
    internal lateinit var filtersAdapter: RendererRecyclerViewAdapter
    /**
     * Its first and second values are passed on either side of the amount to
     * R.string.general_currency for every price on screen. The prices collector and both item
     * renderers read it, so it must be assigned before any of them run.
     */
    internal lateinit var currency: Pair<String, String>
    /**
     * Replaced together with adapter whenever setData rebuilds the list. scrollToPosition calls it
     * through a null-safe call, so scrolling before the first setData does nothing.
     */
    internal var layoutManager: GridLayoutManager? = null
    /**
     * Copied from the view model at the end of each setData. onInfoClick reads it, and until the
     * first setData the info chips do nothing.
     */
    private var company: Company? = null
    private var companyId: String? = null

    /**
     * One flag shared by every product row in both renderers. A permitted long press sets it.
     * While it is true, the touch listeners swallow moves and turn the finger's release or cancel
     * into an add-to-cart call. Only animateAddToCartEnd and animateItemCancel clear it.
     */
    private var longPressStarted = false
    /**
     * When false, the next setData creates a fresh adapter and GridLayoutManager. onPause and
     * navigateToCompanyMapFragment clear it so the list is rebuilt once the view comes back.
     */
    internal var isLayoutManagerSet = false
    /**
     * Set just before navigating to the map. onResume then resets the category filters and the
     * selected category position.
     */
    internal var isFromCart = false

    /**
     * The first entry of the flattened product list. Both item renderers compare its id with the
     * row being bound so that the tutorial bulb appears on that row only.
     */
    private var firstItemViewModel: BaseItemModel? = null
    /**
     * A detached copy of the large card, inflated again on every ItemModel bind. At long press,
     * setupFocusedItem fills whatever copy this field holds with the pressed row's data. The add
     * and cancel animations then move and remove it.
     */
    internal lateinit var selectedView: View
    /**
     * The counterpart of selectedView for the half-width grid card. It is inflated on every
     * GridItemModel bind and filled by setupFocusedGridItem at long press.
     */
    internal lateinit var selectedGridView: View
    /**
     * Makes only the first data arrival cross-fade over 500 ms. Later arrivals switch from
     * skeleton to content at once.
     */
    private var needToAnimateLayout = true
    /**
     * Written only by checkInternetConnection. In the onClick mode, the toolbar back button reads
     * it to choose between calling onClick and the no-internet action.
     */
    internal var isNetworkConnected = true
    /**
     * The fragment instance outlives its view on the back stack. This flag limits the
     * getCompanyInfo request to the first onViewCreated when not in the onClick mode, so returning
     * from another screen does not reload the company.
     */
    private var isFirstLaunch = true
    /**
     * The grid long press sets this to false after sliding the cart button in itself, so the next
     * shouldShowCartLayout emission does not slide it a second time. The collector sets it back to
     * true after every emission.
     */
    internal var shouldAnimateCartButton = true

    /**
     * Added to the activity dispatcher in onResume and removed in onPause, so it only acts while
     * this screen is resumed. When search is closed, it disables itself before calling
     * onBackPressed again, so that call reaches the next callback or the default back behaviour
     * rather than this handler.
     */
    private var backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (requireView().toolbar_products_search.isVisible) {
                cancelSearch()
            } else {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Slides a view in from one full parent width to its right to its own place over 300 ms. It
     * speeds up as it goes, with no vertical movement.
     */
    internal fun inFromRightAnimation(): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f
        ).apply {
            duration = 300
            interpolator = AccelerateInterpolator()
        }
    }

    /**
     * Grows the view to 1.2 times around its centre. It starts after 400 ms and runs 300 ms, so it
     * ends at 700 ms, the offset at which zoomOutAnimation starts. It holds no scale after it ends.
     */
    private fun zoomInAnimation(): Animation {
        return ScaleAnimation(
            1f, 1.2f,
            1f, 1.2f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
            startOffset = 400
            isFillEnabled = true
            interpolator = BounceInterpolator()
        }
    }

    /**
     * Shrinks from 1.2 back to 1 around the centre. It starts at 700 ms, when zoomInAnimation
     * ends, and finishes at 1000 ms. It holds no scale before it starts, so the two play in one set.
     */
    private fun zoomOutAnimation(): Animation {
        return ScaleAnimation(
            1.2f, 1f,
            1.2f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
            startOffset = 700
            isFillEnabled = true
            fillBefore = false
            interpolator = BounceInterpolator()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cart button state is refreshed before the layout is inflated and again when saved
        // state is restored. The shouldShowCartLayout collector started in setObserving therefore
        // starts from a current value.
        viewModel.updateShouldShowCartButtonState()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        viewModel.updateShouldShowCartButtonState()
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Vertical scrolling is disabled, so this list only hosts the single filters row and never
        // scrolls on its own inside the collapsing header.
        requireView().recycler_view_categories.layoutManager =
            object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean = false
            }
        // The filters adapter knows one composite row type. The composite draws
        // R.layout.item_filters and fills its inner recycler_view with CategoryFilterModel chips
        // through the nested renderer.
        filtersAdapter = RendererRecyclerViewAdapter()
        requireView().recycler_view_categories.adapter = filtersAdapter

        filtersAdapter.registerRenderer(
            createCategoryFiltersParentRenderer()
                .registerRenderer(createCategoryFiltersRenderer())
        )
        requireView().recycler_view_categories.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The drawer must not intercept horizontal scrolling of the filters
                    if (isMonoCompany) {
                        enableDrawerMenuSwipe?.invoke(newState == RecyclerView.SCROLL_STATE_IDLE)
                    }
                }
            }
        )

        // The info header list takes three row types: the company name, the promotion carousel
        // composite and the info chip composite. setData decides their order.
        requireView().recycler_view_info.layoutManager =
            LinearLayoutManager(requireContext())
        infoAdapter = RendererRecyclerViewAdapter()
        requireView().recycler_view_info.adapter = infoAdapter

        infoAdapter.registerRenderer(createCompanyNameRenderer())
        infoAdapter.registerRenderer(
            createPromotionsParentRenderer()
                .registerRenderer(createPromotionsRenderer())
        )
        infoAdapter.registerRenderer(
            createInfoParentRenderer()
                .registerRenderer(createInfoCompanyRenderer())
        )

        // The id comes from the fragment arguments and may be null. In the onClick mode it is not
        // sent at all, because checkInternetConnection asks for company info with a null id.
        companyId = arguments?.getString("arg_company_id")

        if (isMonoCompany) {
            // This sets isNetworkConnected, which the back action reads.
            checkInternetConnection()
        } else if (isFirstLaunch) {
            isFirstLaunch = false
            // Runs once per fragment instance: isFirstLaunch is cleared just above, so a view
            // recreated after returning from the back stack reuses the view model's data.
            viewModel.getCompanyInfo(companyId)
        }
        // The user address is requested on every view creation, unlike the company info.
        viewModel.getUserAddress()

        // The views are themed and configured before the collectors start, so a flow that emits
        // right away lands on styled views. The listeners come last, once the data observers are
        // in place.
        setupView()
        setObserving()
        setupListeners()
    }

    /**
     * On success it records the connection, loads the company with a null id and enables the cart
     * button. On failure it records the loss, disables the button and opens the dialog. The
     * dialog's repeat button calls this method again, so each failed retry opens another dialog.
     */
    private fun checkInternetConnection() {
        if (requireContext().isNetworkConnected()) {
            isNetworkConnected = true
            viewModel.getCompanyInfo(companyId = null)
            requireView().button.setButtonEnabled(true)
        } else {
            isNetworkConnected = false
            showNoInternetDialog()
            requireView().button.setButtonEnabled(false)
        }
    }

    /**
     * Repeat dismisses the dialog after running the check again. The second button only dismisses,
     * leaving isNetworkConnected false, so the toolbar back button keeps running the no-internet
     * action until a later check succeeds.
     */
    internal fun showNoInternetDialog() {
        BaseDialogFragment(
            context = requireContext(),
            title = res.getString(R.string.no_internet_title),
            description = res.getString(R.string.no_internet_message),
            positiveTitle = res.getString(R.string.general_repeat),
            negativeTitle = res.getString(R.string.general_ok),
            positiveAction = { dialog, _ ->
                checkInternetConnection()
                dialog.dismiss()
            },
            negativeAction = { dialog, _ -> dialog.dismiss() }
        ).show()
    }

    /**
     * Applies theme colours to the header, both header lists, the product list and the loading
     * skeleton. It also prepares the search toolbar, its empty-result state and the cart button
     * title.
     */
    private fun setupView() {
        requireView().app_bar_details.setBackgroundColor(
            appThemeHelper.backgroundColor
        )
        requireView().app_bar_details.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                setupViewOffsetChanged(appBarLayout, offset)
            }
        )

        requireView().recycler_view_info.setBackgroundColor(
            appThemeHelper.backgroundColor
        )
        requireView().recycler_view_categories.setBackgroundColor(
            appThemeHelper.backgroundColor
        )
        requireView().recyclerview.setBackgroundColor(
            appThemeHelper.backgroundColor
        )
        requireView().layout_skeleton.setBackgroundColor(
            appThemeHelper.backgroundColor
        )

        requireView().address_toolbar.setIsBtnDetailsVisible(true)
        requireView().img_empty_products.setAnimation(R.raw.search)
        requireView().toolbar_products_search.setBackgroundColor(appThemeHelper.backgroundColor)
        requireView().input_products_search.setHint(res.getString(R.string.search_products_hint))
        requireView().input_products_search.setImage(R.drawable.ic_search)
        requireView().input_products_search.hideDividerView()
        requireView().search_divider_view.setBackgroundColor(appThemeHelper.lightGreyColor)
        requireView().text_empty_products.text =
            res.getString(R.string.search_companies_not_found_title)
        requireView().text_empty_products_description.text =
            res.getString(R.string.search_products_not_found_description)
        requireView().text_empty_products_description.isVisible = true
        requireView().layout_empty_products.setBackgroundColor(appThemeHelper.backgroundColor)
        requireView().button.setButtonTitle(res.getString(R.string.cart_toolbar_title))

        // Android applies statusBarColor only while the window has
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the flag is added before the colour is set.
        activity?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        activity?.window?.statusBarColor = appThemeHelper.statusBarBackgroundColor
    }

    /**
     * AppBarLayout reports 0 when fully expanded and more negative values as it collapses. The
     * collapsing title is shown as soon as any collapse starts.
     */
    private fun setupViewOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        requireView().collapsing_toolbar_layout.isTitleEnabled = offset < 0

        if (!requireView().toolbar_products_search.isVisible) {
            // The address toolbar moves down with the collapse, but never further than the info
            // block is tall. With an info height of 400, an offset of -250 moves it 250 px, and an
            // offset of -700 moves it 400 px. While search is open, both this and the expanded
            // flag stay as they were.
            requireView().address_toolbar.translationY = min(
                requireView().linear_layout_info.height.toFloat(),
                -offset.toFloat()
            )

            // Worked example: with appBarOffset at 500, an offset of -300 gives true. At -600 it
            // gives false, and the collector lowers the threshold to 200. The flag then returns to
            // true only once the offset rises to -200 or above.
            viewModel.appBarIsExpanded.value = offset >= -appBarOffset
        }
    }

    private fun setupListeners() {
        if (isMonoCompany) {
            // The back action follows the last connectivity check, so a repeat that finds a network
            // opens the menu again.
            requireView().address_toolbar.setOnBackClick {
                if (isNetworkConnected) {
                    OnClickInvoker(this).invoke()
                } else {
                    NoInternetAction(this)()
                }
            }
        } else {
            // Outside the onClick mode, the toolbar shows a back arrow and its press navigates up
            // through the navigation controller.
            requireView().address_toolbar.setBackImage(R.drawable.ic_back)
            requireView().address_toolbar.setOnBackClick {
                NavigateUpAction(this)()
            }
        }

        // The toolbar details button opens product search, which the back callback and
        // cancelSearch close again.
        requireView().address_toolbar.setOnDetailsClick {
            SearchOpenAction(this)()
        }

        requireView().btn_cancel.setOnClickListener {
            cancelSearch()
        }

        // Each edit of the search field goes to SearchTextChangedAction. Confirming the entry logs
        // the query through SearchQueryAnalyticsAction and hides the keyboard.
        requireView().input_products_search.addTextChangedListener = { text ->
            SearchTextChangedAction(this)(text)
        }

        requireView().input_products_search.doAfterTextEntered = { text ->
            SearchQueryAnalyticsAction(this)(text)
            requireView().input_products_search.hideKeyboard()
        }

        // Starting to drag the product list closes the keyboard, so search results can be scrolled
        // without it covering them.
        requireView().recyclerview.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        KeyboardUtils.forceCloseKeyboard(requireView().input_products_search)
                    }
                }
            }
        )
        // A second scroll listener, built with this fragment, is attached in addition to the
        // keyboard-closing one above.
        requireView().recyclerview.addOnScrollListener(ProductsScrollListener(this))

        requireView().button.setOnClick {
            CartOpenAction(this)()
        }

        requireView().address_toolbar.setOnAddressClick {
            ViewLocationAction(this).invoke()
        }

        // The AppBarLayout's coordinator behaviour is replaced with FixedAppBarLayoutBehavior,
        // created with an empty attribute set.
        val params = requireView().app_bar_details.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = FixedAppBarLayoutBehavior(requireContext(), emptyAttributeSet)

        // Registered with the activity each time setupListeners runs. The callback can therefore
        // fire while this fragment has no view, which is why the second step checks view.
        KeyboardUtils.addKeyboardToggleListener(
            requireActivity(),
            object : KeyboardUtils.SoftKeyboardToggleListener {
                override fun onToggleSoftKeyboard(isVisible: Boolean) {
                    // While the keyboard is open, the drawer swipe is disabled in the onClick
                    // mode, and it is enabled again when the keyboard closes.
                    if (isMonoCompany) enableDrawerMenuSwipe?.invoke(!isVisible)
                    // The cart button hides while the keyboard shows, only while this view exists.
                    if (view != null) SoftKeyboardToggle(this@CompanyDetailsFragment).onToggleSoftKeyboard(isVisible)
                }
            }
        )
    }

    /**
     * Leaves search mode: it clears the query in the view model and in the field, drops focus and
     * keyboard, hides the search toolbar and expands the header without animation. It then shows
     * the product list again and hides the empty-result state. In the onClick mode, the drawer
     * swipe is re-enabled.
     */
    private fun cancelSearch() {
        viewModel.searchText.value = null
        requireView().input_products_search.setText(null)
        requireView().input_products_search.hideKeyboard()
        requireView().input_products_search.clearFocus()
        requireView().toolbar_products_search.visibility = View.GONE
        requireView().app_bar_details.setExpanded(true, false)

        // Nested scrolling is switched back on so the product list again collapses and expands the
        // app bar as it scrolls.
        requireView().recyclerview.isNestedScrollingEnabled = true

        requireView().layout_empty_products.visibility = View.GONE
        requireView().recyclerview.visibility = View.VISIBLE
        if (isMonoCompany) enableDrawerMenuSwipe?.invoke(true)
    }

    private fun setObserving() {
        // Every collector is launched in viewLifecycleOwner.lifecycleScope, so it stops when the
        // view is destroyed and a new set starts in the next onViewCreated. The handlers can
        // therefore call requireView safely.
        viewModel.viewState
            .onEach {
                setObservingViewState(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.address
            .onEach {
                setObservingAddress(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.positionOfSelectedCategory
            .onEach {
                setObservingScrollPosition(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.filtersList
            .onEach { list ->
                setObservingFilters(list)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.shouldShowCartLayout
            .onEach { shouldShow ->
                if (shouldShow && !requireView().button.isVisible && shouldAnimateCartButton) {
                    val slideAnimation = AnimationUtils.loadAnimation(
                        context, R.anim.slide_from_bottom
                    )
                    slideAnimation.duration = CART_BUTTON_ANIMATION_DURATION
                    requireView().button.startAnimation(slideAnimation)
                }
                requireView().button.isVisible = shouldShow
                shouldAnimateCartButton = true
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.currency
            .onEach {
                setObservingCurrency(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.prices
            .onEach {
                // The pair holds the minimum delivery price first and the minimum order price
                // second. Each is formatted with the currency prefix and suffix, so currency must
                // have been assigned before the first emission.
                requireView().text_item_min_delivery_price.text =
                    getString(
                        R.string.general_currency,
                        currency.first,
                        it.first,
                        currency.second
                    )
                requireView().text_item_min_order_price.text =
                    getString(
                        R.string.general_currency,
                        currency.first,
                        it.second,
                        currency.second
                    )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.shouldShowNoticeMessage
            .onEach {
                setObservingNotice(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.userState
            .onEach {
                // Each user state change refreshes the cart button state before
                // CompanyDetailsUserStateObserver reacts to the new state.
                viewModel.updateShouldShowCartButtonState()
                CompanyDetailsUserStateObserver(this).invoke(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.appBarIsExpanded
            .onEach {
                // Only this collector changes appBarOffset. It picks 200 after a collapse and
                // 500 after an expand, feeding the check in setupViewOffsetChanged. Emissions
                // while the fragment is not added leave the threshold unchanged.
                appBarOffset = when {
                    // Returning from the onEach lambda here also skips setObservingCompanyName, so
                    // neither the threshold nor the name row changes while the fragment is
                    // detached.
                    !isAdded -> {
                        return@onEach
                    }
                    !it -> {
                        SMALL_APP_BAR_OFFSET
                    }
                    else -> {
                        LARGE_APP_BAR_OFFSET
                    }
                }
                setObservingCompanyName(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.cartPrices
            .onEach {
                setObservingPrices(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Cross-fades from the loading skeleton to the content. Both branches go through animate, and
     * starting a new animation on a property cancels one still running on it, so a later call ends
     * a fade that is still underway.
     */
    internal fun animateLayoutVisibility() {
        if (needToAnimateLayout) {
            requireView().layout_data.animate().alpha(1f).setDuration(500).start()
            requireView().layout_skeleton.animate().alpha(0f).setDuration(500).start()
            needToAnimateLayout = false
        } else {
            requireView().layout_data.animate().alpha(1f).setDuration(0).start()
            requireView().layout_skeleton.animate().alpha(0f).setDuration(0).start()
        }
    }

    /**
     * The dialog appears only for a non-null pair whose first value is true. A missing title or
     * message shows as empty text, and a single close button dismisses it.
     */
    internal fun showNoticeMessage(showMessage: Pair<Boolean, NoticeMessage>?) {
        if (showMessage != null && showMessage.first) {
            val notice = showMessage.second
            BaseDialogFragment(
                context = requireContext(),
                title = notice.title ?: "",
                description = notice.message ?: "",
                positiveTitle = res.getString(R.string.general_close),
                negativeTitle = null,
                positiveAction = { dialog, _ -> dialog.dismiss() },
                negativeAction = null
            ).show()
        }
    }

    /**
     * One mixed list from the view model is split by type. Name, info and promotion rows go to the
     * header adapter, category items go to the product grid and the filters composite goes to the
     * strip. Every adapter is refreshed in full rather than by diff.
     */
    internal fun setData(data: List<ViewModel>) {
        val companyNameList = data.filterIsInstance<CompanyNameModel>()
        val infoList = data.filterIsInstance<InfoCompositeModel>()
        val promoList = data.filterIsInstance<PromotionsCompositeModel>()

        // The header order is fixed as name, info chips, promotions, whatever order the incoming
        // list uses.
        infoAdapter.setItems(companyNameList + infoList + promoList)
        infoAdapter.notifyDataSetChanged()

        // The grid is rebuilt when the flag was cleared by onPause or by navigation to the map, or
        // when the recycler has lost its adapter. Otherwise the existing adapter just gets new
        // items.
        if (!isLayoutManagerSet ||
            requireView().recyclerview.adapter == null
        ) {
            adapter = RendererRecyclerViewAdapter()
            requireView().recyclerview.adapter = adapter
            layoutManager = GridLayoutManager(requireContext(), 2)
            // Positions 0 and 1 always take one of the two spans. Every later GridItemModel takes
            // one span, and any other row, such as a category title or a large ItemModel, takes
            // the full width. For g1, g2, g3, Title B, i1, the spans are 1, 1, 1, 2, 2, which
            // gives rows g1 g2, then g3 alone, then the title, then i1.
            layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (position) {
                        in 0..1 -> 1
                        else -> {
                            if (adapter.getItemViewType(position) ==
                                adapter.getViewType(GridItemModel::class.java)
                            ) {
                                1
                            } else {
                                2
                            }
                        }
                    }
                }
            }
            requireView().recyclerview.layoutManager = layoutManager

            // The three renderers are registered on each new adapter, because a rebuilt adapter
            // starts with none.
            adapter.registerRenderer(createItemsRenderer())
            adapter.registerRenderer(createCategoryTitleRenderer())
            adapter.registerRenderer(createSmallItemRenderer())

            isLayoutManagerSet = true
        }

        val itemsList = data.filterIsInstance<CategoryItemModel>()
        // Flattens the categories into one list. A title row goes before every category except the
        // first, so the first category's items begin at position 0. For A(a1, a2) and B(b1), the
        // result is a1, a2, Title B, b1.
        val itemsArray = mutableListOf<ViewModel>().apply {
            itemsList.forEachIndexed { index, categoryItemModel ->
                if (index != 0) {
                    add(
                        CategoryTitleModel(
                            categoryItemModel.name
                        )
                    )
                }
                addAll(categoryItemModel.items)
            }
        }

        // Null when the list is empty or when it starts with a title. For A() and B(b1), the first
        // entry is Title B, the cast fails and no row shows the tutorial.
        firstItemViewModel = itemsArray.firstOrNull() as? BaseItemModel

        adapter.setItems(itemsArray)
        adapter.notifyDataSetChanged()

        // The view model's company is copied here so onInfoClick can open the rating, delivery and
        // info sheets for it.
        company = viewModel.company
        val filtersList = data.filterIsInstance<FiltersCompositeModel>()

        filtersAdapter.setItems(filtersList)
        filtersAdapter.notifyDataSetChanged()

        animateLayoutVisibility()
    }

    /**
     * -1 leaves the list where it is. Null expands the header without animation and returns to the
     * top. Any other position collapses the header with animation and puts that row 80 px below
     * the list's top edge.
     */
    internal fun scrollToPosition(categoryPos: Int?) {
        when (categoryPos) {
            -1 -> return
            null -> {
                requireView().app_bar_details.setExpanded(true, false)
                layoutManager?.scrollToPositionWithOffset(0, 0)
            }
            else -> {
                requireView().app_bar_details.setExpanded(false, true)
                layoutManager?.scrollToPositionWithOffset(categoryPos, 80)
            }
        }
    }

    /**
     * The promotion carousel snaps one page at a time through PagerSnapHelper.
     * CirclePagerDecoration draws the page indicator dots in the active and inactive carousel
     * colours.
     */
    private fun createPromotionsParentRenderer():
            CompositeViewRenderer<PromotionsCompositeModel, ViewFinder> {
        return SnapCompositeViewRenderer(
            R.layout.item_composite,
            R.id.recycler_view,
            PromotionsCompositeModel::class.java,
            PagerSnapHelper(),
            listOf(
                CirclePagerDecoration(
                    activeIndicatorColor = ContextCompat.getColor(
                        requireContext(),
                        R.color.carousel_active_indicator
                    ),
                    inactiveIndicatorColor = ContextCompat.getColor(
                        requireContext(),
                        R.color.carousel_inactive_indicator
                    )
                )
            )
        )
    }

    private fun createPromotionsRenderer(): ViewRenderer<PromotionModel, ViewFinder> {
        return ViewRenderer(
            R.layout.item_promotion_carousel,
            PromotionModel::class.java
        ) { data, viewFinder, _ ->
            val image = viewFinder.find<ImageView>(R.id.img_promotion)
            // The title is written into the label view first, and that same view is handed to
            // loadPromotionImage as the promotion label.
            val promoTitle = viewFinder.find<DotsTextView>(R.id.img_text_promo).apply {
                setElementText(data.title)
            }

            imageHelper.loadPromotionImage(
                view = image,
                url = data.image,
                promoLabel = promoTitle,
            )

            // A tap logs the slider event and opens the promotion sheet with an empty callback,
            // shown in the parent fragment manager.
            image.setOnClickListener { _ ->
                analyticManager.logEvent(AnalyticEvent.OnCompanyPromotionSliderClick)
                PromotionBottomFragment(data) {}.also { fragment ->
                    fragment.show(parentFragmentManager, fragment.tag)
                }
            }
        }
    }

    private fun createCategoryFiltersParentRenderer():
            CompositeViewRenderer<FiltersCompositeModel, ViewFinder> {
        // On every bind of the strip, the inner list smooth-snaps to the selected filter index.
        // When the view model reports -1 for no selection, it snaps to index 0.
        return CompositeViewRenderer(
            R.layout.item_filters,
            R.id.recycler_view,
            FiltersCompositeModel::class.java
        ) { _, viewFinder, _ ->
            viewFinder.find<RecyclerView>(R.id.recycler_view)
                .smoothSnapToPosition(
                    context = requireContext(),
                    position = viewModel.filtersIsSelectedPosition.takeIf { it != -1 } ?: 0
                )
        }
    }

    /**
     * Info chips reuse the item_filters layout and its inner recycler_view. There is no bind
     * action beyond what CompositeViewRenderer does itself.
     */
    private fun createInfoParentRenderer():
            CompositeViewRenderer<InfoCompositeModel, ViewFinder> {
        return CompositeViewRenderer(
            R.layout.item_filters,
            R.id.recycler_view,
            InfoCompositeModel::class.java
        )
    }

    private fun createCategoryFiltersRenderer(): ViewRenderer<CategoryFilterModel, ViewFinder> {
        return ViewRenderer(
            R.layout.item_filter,
            CategoryFilterModel::class.java
        ) { data, viewFinder, _ ->
            viewFinder.find<DotsFilter>(R.id.filter).apply {
                this.setText(data.name)

                // Every bind sets the style explicitly, so a recycled chip never keeps the
                // selected look of its previous category.
                when (data.isSelected) {
                    true -> {
                        setSelectedFilter()
                    }
                    else -> {
                        setUnselectedFilter()
                    }
                }

                // A tap sends only the category id to the view model. Any change to the chips or
                // the list has to come back through the view model's flows.
                setOnClickListener {
                    viewModel.onCategoryFilterClicked(data.id)
                }
            }
        }
    }

    @SuppressLint("Recycle", "ClickableViewAccessibility")
    private fun createItemsRenderer() =
        ViewRenderer<ItemModel, ViewFinder>(
            R.layout.item_dish,
            ItemModel::class.java
        ) { data, viewFinder, _ ->

            val contentColor = if (data.isAvailableToOrder) {
                appThemeHelper.mainTextColor
            } else {
                appThemeHelper.greyTextColor
            }
            val layoutBottomInfo =
                viewFinder.find<LinearLayout>(R.id.layout_bottom_info)
            val backgroundImage =
                viewFinder.find<View>(R.id.img_background_view)

            // Without an image, the whole info block gets rounded corners. With one, the top
            // corners go on the image background and the bottom corners on the info block, so the
            // two together form one rounded card.
            if (data.imgUrl.isNullOrEmpty()) {
                layoutBottomInfo.setRoundedCorners(color = appThemeHelper.blockColor)
            } else {
                backgroundImage.setRoundedTopCorners(color = appThemeHelper.blockColor)
                layoutBottomInfo.setRoundedBottomCorners(color = appThemeHelper.blockColor)
            }

            viewFinder.find<TextView>(R.id.text_item_name).apply {
                text = data.name
                setTextColor(contentColor)
            }

            val imgItem = viewFinder.find<ImageView>(R.id.img_item)
            // Without a picture its area goes, or beside a taller row it would take all the height.
            imgItem.isVisible = !data.imgUrl.isNullOrEmpty()
            backgroundImage.isVisible = imgItem.isVisible
            imageHelper.loadImage(
                view = imgItem,
                url = data.imgUrl,
                context = requireContext(),
                backgroundView = backgroundImage
            )

            val pricePromo = viewFinder.find<TextView>(R.id.text_item_promo_price)
            val price = viewFinder.find<TextView>(R.id.text_item_price)
            val priceWithCurrency = getString(
                R.string.general_currency,
                currency.first,
                data.price.getPrice(),
                currency.second
            )
            val newPriceWithCurrency = getString(
                R.string.general_currency,
                currency.first,
                data.promoPrice.getPrice(),
                currency.second
            )

            // A positive promo price moves into the main price field, and the regular price is
            // shown struck through next to it. With price 10 and promo 8, the main field shows 8
            // and the struck field shows 10. A null or zero promo hides the struck field and puts
            // the regular price in the main one.
            if ((data.promoPrice ?: 0.0) > 0.0) {
                price.isVisible = true
                pricePromo.text = newPriceWithCurrency
                price.text = priceWithCurrency
                price.paintFlags = price.paintFlags or STRIKE_THRU_TEXT_FLAG
            } else {
                price.isVisible = false
                pricePromo.text = priceWithCurrency
            }

            pricePromo.setTextColor(contentColor)
            price.setTextColor(contentColor)

            viewFinder.find<TextView>(R.id.text_item_measure).apply {
                isVisible = data.isAvailableToOrder
                text = data.measureText
                setTextColor(contentColor)
            }

            // There are two count badges, one placed for cards without an image and one over the
            // image. At most one of them shows, and only once the count is above 0.
            viewFinder.find<TextView>(R.id.text_item_count).apply {
                isVisible = data.imgUrl.isNullOrEmpty() && data.count > 0
                text = data.count.toString()
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            viewFinder.find<TextView>(R.id.img_item_count).apply {
                isVisible = data.imgUrl.isNullOrEmpty().not() && data.count > 0
                text = data.count.toString()
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            // The description shows only on cards without an image that have a non-empty
            // description.
            val isDescriptionHidden = data.description.isNullOrEmpty() ||
                    data.imgUrl.isNullOrEmpty().not()

            viewFinder.find<TextView>(R.id.text_item_description).apply {
                isVisible = isDescriptionHidden.not()
                text = data.description
                setTextColor(contentColor)
            }

            // The promo label follows the same split as the count badge: an overlay on the image
            // when there is one, an inline label otherwise.
            viewFinder.find<TextView>(R.id.text_promo_img).apply {
                isVisible = data.promoLabelText.isNullOrEmpty().not() &&
                        data.imgUrl.isNullOrEmpty().not()
                text = data.promoLabelText
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            viewFinder.find<TextView>(R.id.text_promo_item).apply {
                isVisible = data.promoLabelText.isNullOrEmpty().not() &&
                        data.imgUrl.isNullOrEmpty()
                text = data.promoLabelText
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            val textItemNotAvailable = viewFinder.find<TextView>(R.id.text_item_not_available)
            textItemNotAvailable.text = res.getString(R.string.item_not_available)
            textItemNotAvailable.isVisible = data.isAvailableToOrder.not()
            textItemNotAvailable.setTextColor(contentColor)

            val container = viewFinder.find<ConstraintLayout>(R.id.layout_container_item)

            val tutorialBulb = viewFinder.find<RelativeLayout>(R.id.tutorial)

            // A fresh detached copy of this layout, sized to the list width minus 28 px.
            // setupFocusedItem replaces these params with the pressed row's real height before the
            // copy is shown.
            selectedView = LayoutInflater.from(context).inflate(R.layout.item_dish, null)
            selectedView.layoutParams = LinearLayout.LayoutParams(
                requireView().recyclerview.width - 28, container.height
            )

            // A tap opens the item sheet with the row's current count. clickWithThrottle receives
            // the action for this.
            container.clickWithThrottle(
                action = {
                    showItemBottomSheetFragment(data, data.id, data.count)
                }
            )

            container.setOnLongClickListener {
                // Without delivery types the item cannot be added here, so the out-of-zone alert
                // opens instead, and its action opens the company map.
                if (viewModel.deliveryTypes.isEmpty()) {
                    viewModel.showOutOfZoneAlert(requireContext(), res) {
                        navigateToCompanyMapFragment(viewModel.companyId, null)
                    }
                    tutorialBulb.isInvisible = true
                    viewModel.isTutorialShown = true
                    return@setOnLongClickListener true
                }

                // Unavailable items shake the "not available" label and are not added.
                if (data.isAvailableToOrder.not()) {
                    tutorialBulb.isInvisible = true
                    viewModel.isTutorialShown = true

                    val anim = AnimationUtils.loadAnimation(context, R.anim.shake)
                    textItemNotAvailable.startAnimation(anim)
                    return@setOnLongClickListener true
                }

                // Items with modifier groups need choices first, so a long press opens the same
                // sheet as a tap.
                if (data.modifierGroupsIds.isNullOrEmpty().not()) {
                    tutorialBulb.isInvisible = true
                    viewModel.isTutorialShown = true
                    showItemBottomSheetFragment(data, data.id, data.count)
                    return@setOnLongClickListener true
                }

                // The copy starts at the pressed row's x and y, plus the filter strip's height,
                // before it animates to the centre.
                setupFocusedItem(
                    selectedView,
                    data,
                    it.layoutParams,
                    it.x,
                    it.y + requireView().recycler_view_categories.height
                )

                // The screen is captured and blurred with radius 25 at 1/2 sampling into
                // blur_image_view, and the copy is then added above it in blur_background_view.
                Blurry.with(context).radius(25).sampling(2)
                    .capture(requireView().parent_layout).into(requireView().blur_image_view)
                requireView().blur_image_view.isVisible = true
                requireView().blur_background_view.addView(selectedView)

                // The translation targets put the copy's centre on the blur container's centre,
                // using integer halves. For a container at x 0 and 1080 px wide and a row 1052 px
                // wide, the target is 0 + 540 - 526 = 14.
                selectedView.animate()
                    .translationX(
                        requireView()
                            .blur_background_view.x + requireView().blur_background_view.width / 2 - it.width / 2
                    )
                selectedView.animate()
                    .translationY(
                        requireView()
                            .blur_background_view.y + requireView().blur_background_view.height / 2 - it.height / 2
                    )
                val textItemCount =
                    selectedView.findViewById<TextView>(R.id.text_item_count)

                // The badge inside the copy grows and shrinks within one second to show the count
                // that setupFocusedItem just raised.
                textItemCount.startAnimation(AnimationSet(false).apply {
                    addAnimation(zoomInAnimation())
                    addAnimation(zoomOutAnimation())
                })

                // From here on, this row's touch listener treats the finger's release as the
                // confirmation to add one unit.
                longPressStarted = true
                tutorialBulb.isInvisible = true
                viewModel.isTutorialShown = true

                analyticManager.logEvent(
                    eventName = AnalyticEvent.TapProductHardTouch,
                )

                return@setOnLongClickListener true
            }

            // Returning false for ordinary touches leaves click and long-click detection working.
            // After a long press, moves are consumed so the list does not scroll under the copy.
            // Release and cancel both request one unit: success slides the copy out, and failure
            // lowers the count back and fades the copy.
            container.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        if (longPressStarted) {
                            return@setOnTouchListener true
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (longPressStarted) {
                            viewModel.addSelectedItemToCart(
                                id = data.id,
                                quantity = 1,
                                productOptionId = null,
                                context = requireContext(),
                                res = res,
                                addToCartOkClickListener = {
                                    animateAddToCart(selectedView)
                                },
                                addToCartFailClickListener = {
                                    data.count--
                                    animateItemCancel(selectedView)
                                }
                            )
                        } else {
                            return@setOnTouchListener false
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        if (longPressStarted) {
                            viewModel.addSelectedItemToCart(
                                id = data.id,
                                quantity = 1,
                                productOptionId = null,
                                context = requireContext(),
                                res = res,
                                addToCartOkClickListener = {
                                    animateAddToCart(selectedView)
                                },
                                addToCartFailClickListener = {
                                    data.count--
                                    animateItemCancel(selectedView)
                                }
                            )
                        } else {
                            return@setOnTouchListener false
                        }
                    }
                }

                return@setOnTouchListener false
            }

            // The bulb shows only on the first product of the list and only until the tutorial is
            // marked as shown. The early return just ends this bind.
            firstItemViewModel?.let {
                if (it is ItemModel && it.id == data.id) {
                    if (viewModel.isTutorialShown) return@ViewRenderer
                    tutorialBulb.isVisible = true
                    val anim = AnimationUtils.loadAnimation(context, R.anim.zoom_bounce)
                    val tutorialFg = viewFinder.find<ImageView>(R.id.tutorial_fg)
                    tutorialFg.startAnimation(anim)
                }
            }
        }

    /**
     * Fills the floating copy with the same bindings as the large card renderer, sized to the list
     * width minus 28 px and to the pressed row's height. The count is raised on the shared model
     * itself, so the list shows the new count on its next bind, and the failure callback lowers it
     * again.
     */
    internal fun setupFocusedItem(
        selectedView: View,
        data: ItemModel,
        layoutParams: ViewGroup.LayoutParams,
        x: Float,
        y: Float
    ) {
        selectedView.layoutParams = LinearLayout.LayoutParams(
            requireView().recyclerview.width - 28,
            layoutParams.height
        )
        selectedView.x = x
        selectedView.y = y

        // The count goes up before the badges are set, so an item at 0 gets a visible badge
        // showing 1 on the copy.
        data.count++

        val contentColor = if (data.isAvailableToOrder) {
            appThemeHelper.mainTextColor
        } else {
            appThemeHelper.greyTextColor
        }
        val layoutBottomInfo =
            selectedView.findViewById<LinearLayout>(R.id.layout_bottom_info)
        val backgroundImage =
            selectedView.findViewById<View>(R.id.img_background_view)

        if (data.imgUrl.isNullOrEmpty()) {
            layoutBottomInfo.setRoundedCorners(color = appThemeHelper.blockColor)
        } else {
            backgroundImage.setRoundedTopCorners(color = appThemeHelper.blockColor)
            layoutBottomInfo.setRoundedBottomCorners(color = appThemeHelper.blockColor)
        }

        selectedView.findViewById<TextView>(R.id.text_item_name).apply {
            text = data.name
            setTextColor(contentColor)
        }

        val imgItem = selectedView.findViewById<ImageView>(R.id.img_item)
        imageHelper.loadImage(
            view = imgItem,
            url = data.imgUrl,
            context = requireContext(),
            backgroundView = backgroundImage
        )

        val pricePromo = selectedView.findViewById<TextView>(R.id.text_item_promo_price)
        val price = selectedView.findViewById<TextView>(R.id.text_item_price)
        val priceWithCurrency = getString(
            R.string.general_currency,
            currency.first,
            data.price.getPrice(),
            currency.second
        )
        val newPriceWithCurrency = getString(
            R.string.general_currency,
            currency.first,
            data.promoPrice.getPrice(),
            currency.second
        )
        // The same promo rule as the renderer, written with an explicit null check.
        if (data.promoPrice != null && data.promoPrice > 0.0) {
            price.isVisible = true
            pricePromo.text = newPriceWithCurrency
            price.text = priceWithCurrency
            price.paintFlags = price.paintFlags or STRIKE_THRU_TEXT_FLAG
        } else {
            price.isVisible = false
            pricePromo.text = priceWithCurrency
        }

        pricePromo.setTextColor(contentColor)
        price.setTextColor(contentColor)

        selectedView.findViewById<TextView>(R.id.text_item_measure).apply {
            isVisible = data.isAvailableToOrder
            text = data.measureText
            setTextColor(contentColor)
        }

        selectedView.findViewById<TextView>(R.id.text_item_count).apply {
            isVisible = data.imgUrl.isNullOrEmpty() && data.count > 0
            text = data.count.toString()
            setTextColor(appThemeHelper.elementTextColor)
            setRoundedCorners(color = appThemeHelper.accentColor)
        }

        selectedView.findViewById<TextView>(R.id.img_item_count).apply {
            isVisible = data.imgUrl.isNullOrEmpty().not() && data.count > 0
            text = data.count.toString()
            setTextColor(appThemeHelper.elementTextColor)
            setRoundedCorners(color = appThemeHelper.accentColor)
        }

        val isDescriptionHidden = data.description.isNullOrEmpty() ||
                data.imgUrl.isNullOrEmpty().not()

        selectedView.findViewById<TextView>(R.id.text_item_description).apply {
            isVisible = isDescriptionHidden.not()
            text = data.description
            setTextColor(contentColor)
        }

        selectedView.findViewById<TextView>(R.id.text_promo_img).apply {
            isVisible = data.promoLabelText.isNullOrEmpty().not() &&
                    data.imgUrl.isNullOrEmpty().not()
            text = data.promoLabelText
            setTextColor(appThemeHelper.elementTextColor)
            setRoundedCorners(color = appThemeHelper.accentColor)
        }

        selectedView.findViewById<TextView>(R.id.text_promo_item).apply {
            isVisible = data.promoLabelText.isNullOrEmpty().not() &&
                    data.imgUrl.isNullOrEmpty()
            text = data.promoLabelText
            setTextColor(appThemeHelper.elementTextColor)
            setRoundedCorners(color = appThemeHelper.accentColor)
        }

        selectedView.findViewById<TextView>(R.id.text_item_not_available).apply {
            text = res.getString(R.string.item_not_available)
            isVisible = data.isAvailableToOrder.not()
            setTextColor(contentColor)
        }

        // The copy's params and contents changed while it was detached, so a new layout and redraw
        // are requested before it is added.
        selectedView.requestLayout()
        selectedView.invalidate()
    }

    /**
     * Fills the floating copy for a GridItemModel. With forGridLayout, the default, it uses the
     * half-width small card ids and is centred by gravity. Otherwise it uses the large card ids
     * and width, like setupFocusedItem. Both branches raise the model's count before binding the
     * badges.
     */
    internal fun setupFocusedGridItem(
        selectedView: View,
        data: GridItemModel,
        layoutParams: ViewGroup.LayoutParams,
        x: Float,
        y: Float,
        forGridLayout: Boolean = true
    ) {

        if (forGridLayout) {
            selectedView.layoutParams = LinearLayout.LayoutParams(
                requireView().recyclerview.width / 2,
                layoutParams.height
            ).apply {
                this.gravity = Gravity.CENTER
            }
            selectedView.x = x
            selectedView.y = y
            data.count++

            val contentColor = if (data.isAvailableToOrder) {
                appThemeHelper.mainTextColor
            } else {
                appThemeHelper.greyTextColor
            }
            val layoutBottomInfo =
                selectedView.findViewById<ConstraintLayout>(R.id.layout_item_data)
            val backgroundImage =
                selectedView.findViewById<View>(R.id.view_background_image)
            val imageContainer =
                selectedView.findViewById<FrameLayout>(R.id.image_container)

            imageContainer.isVisible = data.imgUrl.isNullOrEmpty().not()

            if (data.imgUrl.isNullOrEmpty()) {
                layoutBottomInfo.setRoundedCorners(color = appThemeHelper.blockColor)
            } else {
                backgroundImage.setRoundedTopCorners(color = appThemeHelper.blockColor)
                layoutBottomInfo.setRoundedBottomCorners(color = appThemeHelper.blockColor)
            }

            val itemName = selectedView.findViewById<TextView>(R.id.text_item_name).apply {
                text = data.name
                setTextColor(contentColor)

                // Cards without an image allow the name three lines, and cards with one allow two,
                // since the image takes that space.
                this.maxLines = when {
                    data.imgUrl.isNullOrEmpty() -> 3
                    else -> 2
                }
            }

            val imgItem = selectedView.findViewById<ImageView>(R.id.img_item)
            // The image container starts hidden when there is no url. onLoadComplete shows it
            // after a successful load and rounds the info block's bottom to match.
            imageHelper.loadImage(
                view = imgItem,
                url = data.imgUrl,
                context = requireContext(),
                backgroundView = backgroundImage,
                onLoadComplete = {
                    imageContainer.isVisible = true
                    layoutBottomInfo.setRoundedBottomCorners(color = appThemeHelper.blockColor)
                }
            )

            val pricePromo = selectedView.findViewById<TextView>(R.id.text_item_promo_price)
            val price = selectedView.findViewById<TextView>(R.id.text_item_price)
            val priceWithCurrency = getString(
                R.string.general_currency,
                currency.first,
                data.price.getPrice(),
                currency.second
            )
            val newPriceWithCurrency = getString(
                R.string.general_currency,
                currency.first,
                data.promoPrice.getPrice(),
                currency.second
            )
            if (data.promoPrice != null && data.promoPrice > 0.0) {
                price.isVisible = true
                pricePromo.text = newPriceWithCurrency
                price.text = priceWithCurrency
                price.paintFlags = price.paintFlags or STRIKE_THRU_TEXT_FLAG
            } else {
                price.isVisible = false
                pricePromo.text = priceWithCurrency
            }

            pricePromo.setTextColor(contentColor)
            price.setTextColor(contentColor)

            val measure = selectedView.findViewById<TextView>(R.id.text_item_measure).apply {
                isVisible = data.isAvailableToOrder
                setTextColor(contentColor)
            }

            selectedView.findViewById<TextView>(R.id.text_item_count).apply {
                isVisible = data.imgUrl.isNullOrEmpty() && data.count > 0
                text = data.count.toString()
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            selectedView.findViewById<TextView>(R.id.img_item_count).apply {
                isVisible = data.imgUrl.isNullOrEmpty().not() && data.count > 0
                text = data.count.toString()
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            val description = selectedView.findViewById<TextView>(R.id.text_item_description).apply {
                setTextColor(contentColor)

                // Invisible rather than gone, so the description keeps its space and the card's
                // height stays the same when there is no text.
                if (data.description.isNullOrEmpty() || data.imgUrl.isNullOrEmpty().not()) {
                    this.isInvisible = true
                    this.text = null
                } else {
                    this.isVisible = true
                    this.text = data.description
                }
            }

            selectedView.findViewById<TextView>(R.id.text_promo_img).apply {
                isVisible = data.promoLabelText.isNullOrEmpty().not() &&
                        data.imgUrl.isNullOrEmpty().not()
                text = data.promoLabelText
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            val promoItemText = selectedView.findViewById<TextView>(R.id.text_promo).apply {
                isVisible = data.promoLabelText.isNullOrEmpty().not() &&
                        data.imgUrl.isNullOrEmpty()
                text = data.promoLabelText
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            // Invisible keeps the price row's height for unavailable items while their "not
            // available" text shows instead.
            val layoutPrices = selectedView.findViewById<CoordinatorLayout>(R.id.layout_prices)
            layoutPrices.isInvisible = data.isAvailableToOrder.not()

            val textItemNotAvailable =
                selectedView.findViewById<TextView>(R.id.text_item_not_available)
            textItemNotAvailable.isVisible = data.isAvailableToOrder.not()

            if (data.isAvailableToOrder) {
                // Posted so the price row is laid out first and measuredWidth is real. With a
                // promo, the measure text shows only if all three texts fit at size 48. Otherwise
                // the measure is cleared, and if the two prices still do not fit, the struck price
                // is hidden too.
                layoutPrices.post {
                    if (data.promoPrice != null && data.promoPrice > 0.0) {
                        if (TextHelper().viewsFitsWidth(
                                views = sequenceOf(pricePromo, price, measure),
                                texts = sequenceOf(newPriceWithCurrency, priceWithCurrency, data.measureText ?: ""),
                                max = layoutPrices.measuredWidth,
                                textSize = 48f
                            )
                        ) {
                            measure.text = data.measureText
                        } else {
                            val isPricesFit = TextHelper().viewsFitsWidth(
                                views = sequenceOf(pricePromo, price),
                                texts = sequenceOf(newPriceWithCurrency, priceWithCurrency),
                                max = layoutPrices.measuredWidth,
                                textSize = 48f
                            )
                            measure.text = null
                            if (isPricesFit.not()) price.isVisible = false
                        }
                    } else {
                        price.isVisible = false
                        pricePromo.text = priceWithCurrency
                        measure.text = data.measureText
                    }

                    // Posted once more so the promo label has its position. When the description
                    // sits less than 10 px from it and the name runs past two lines, the
                    // description is limited to three lines.
                    promoItemText.post {
                        val distance = getDistanceBetweenViews(description, promoItemText)
                        if (distance != null
                            && distance < 10
                            && itemName.lineCount > 2) {
                            description.maxLines = 3
                        }
                    }
                }
            } else {
                textItemNotAvailable.text = res.getString(R.string.item_not_available)
                textItemNotAvailable.setTextColor(contentColor)
            }

            selectedView.requestLayout()
            selectedView.invalidate()
        } else {
            // Large card ids, with the list width minus 28 px as in setupFocusedItem.
            selectedView.layoutParams = LinearLayout.LayoutParams(
                requireView().recyclerview.width - 28,
                layoutParams.height
            )
            selectedView.x = x
            selectedView.y = y
            data.count++

            val contentColor = if (data.isAvailableToOrder) {
                appThemeHelper.mainTextColor
            } else {
                appThemeHelper.greyTextColor
            }
            val layoutBottomInfo =
                selectedView.findViewById<LinearLayout>(R.id.layout_bottom_info)
            val backgroundImage =
                selectedView.findViewById<View>(R.id.img_background_view)

            if (data.imgUrl.isNullOrEmpty()) {
                layoutBottomInfo.setRoundedCorners(color = appThemeHelper.blockColor)
            } else {
                backgroundImage.setRoundedTopCorners(color = appThemeHelper.blockColor)
                layoutBottomInfo.setRoundedBottomCorners(color = appThemeHelper.blockColor)
            }

            selectedView.findViewById<TextView>(R.id.text_item_name).apply {
                text = data.name
                setTextColor(contentColor)
            }

            val imgItem = selectedView.findViewById<ImageView>(R.id.img_item)
            imageHelper.loadImage(
                view = imgItem,
                url = data.imgUrl,
                context = requireContext(),
                backgroundView = backgroundImage
            )

            val pricePromo = selectedView.findViewById<TextView>(R.id.text_item_promo_price)
            val price = selectedView.findViewById<TextView>(R.id.text_item_price)
            val priceWithCurrency = getString(
                R.string.general_currency,
                currency.first,
                data.price.getPrice(),
                currency.second
            )
            val newPriceWithCurrency = getString(
                R.string.general_currency,
                currency.first,
                data.promoPrice.getPrice(),
                currency.second
            )
            if (data.promoPrice != null && data.promoPrice > 0.0) {
                price.isVisible = true
                pricePromo.text = newPriceWithCurrency
                price.text = priceWithCurrency
                price.paintFlags = price.paintFlags or STRIKE_THRU_TEXT_FLAG
            } else {
                price.isVisible = false
                pricePromo.text = priceWithCurrency
            }

            pricePromo.setTextColor(contentColor)
            price.setTextColor(contentColor)

            selectedView.findViewById<TextView>(R.id.text_item_measure).apply {
                isVisible = data.isAvailableToOrder
                text = data.measureText
                setTextColor(contentColor)
            }

            selectedView.findViewById<TextView>(R.id.text_item_count).apply {
                isVisible = data.imgUrl.isNullOrEmpty() && data.count > 0
                text = data.count.toString()
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            selectedView.findViewById<TextView>(R.id.img_item_count).apply {
                isVisible = data.imgUrl.isNullOrEmpty().not() && data.count > 0
                text = data.count.toString()
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            val isDescriptionHidden = data.description.isNullOrEmpty() ||
                    data.imgUrl.isNullOrEmpty().not()

            selectedView.findViewById<TextView>(R.id.text_item_description).apply {
                isVisible = isDescriptionHidden.not()
                text = data.description
                setTextColor(contentColor)
            }

            selectedView.findViewById<TextView>(R.id.text_promo_img).apply {
                isVisible = data.promoLabelText.isNullOrEmpty().not() &&
                        data.imgUrl.isNullOrEmpty().not()
                text = data.promoLabelText
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            selectedView.findViewById<TextView>(R.id.text_promo_item).apply {
                isVisible = data.promoLabelText.isNullOrEmpty().not() &&
                        data.imgUrl.isNullOrEmpty()
                text = data.promoLabelText
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            selectedView.findViewById<TextView>(R.id.text_item_not_available).apply {
                text = res.getString(R.string.item_not_available)
                isVisible = data.isAvailableToOrder.not()
                setTextColor(contentColor)
            }

            selectedView.requestLayout()
            selectedView.invalidate()
        }
    }

    @SuppressLint("Recycle", "ClickableViewAccessibility")
    private fun createSmallItemRenderer() =
        ViewRenderer<GridItemModel, ViewFinder>(
            R.layout.item_dish_small,
            GridItemModel::class.java
        ) { data, viewFinder, _ ->

            val contentColor = if (data.isAvailableToOrder) {
                appThemeHelper.mainTextColor
            } else {
                appThemeHelper.greyTextColor
            }

            val layoutBottomInfo =
                viewFinder.find<ConstraintLayout>(R.id.layout_item_data)
            val backgroundImage =
                viewFinder.find<View>(R.id.view_background_image)
            val imageContainer =
                viewFinder.find<FrameLayout>(R.id.image_container)

            // Hidden up front when there is no url. The image loader's onLoadComplete shows it
            // again after a load.
            imageContainer.isVisible = data.imgUrl.isNullOrEmpty().not()

            if (data.imgUrl.isNullOrEmpty()) {
                layoutBottomInfo.setRoundedCorners(color = appThemeHelper.blockColor)
            } else {
                backgroundImage.setRoundedTopCorners(color = appThemeHelper.blockColor)
                layoutBottomInfo.setRoundedBottomCorners(color = appThemeHelper.blockColor)
            }

            val itemName = viewFinder.find<TextView>(R.id.text_item_name).apply {
                text = data.name
                setTextColor(contentColor)

                this.maxLines = when {
                    data.imgUrl.isNullOrEmpty() -> 3
                    else -> 2
                }
            }

            val imgItem = viewFinder.find<ImageView>(R.id.img_item)
            imageHelper.loadImage(
                view = imgItem,
                url = data.imgUrl,
                context = requireContext(),
                backgroundView = backgroundImage,
                onLoadComplete = {
                    imageContainer.isVisible = true
                    layoutBottomInfo.setRoundedBottomCorners(color = appThemeHelper.blockColor)
                }
            )

            val pricePromo = viewFinder.find<TextView>(R.id.text_item_promo_price)
            val price = viewFinder.find<TextView>(R.id.text_item_price)
            val priceWithCurrency = getString(
                R.string.general_currency,
                currency.first,
                data.price.getPrice(),
                currency.second
            )
            val newPriceWithCurrency = getString(
                R.string.general_currency,
                currency.first,
                data.promoPrice.getPrice(),
                currency.second
            )

            // The same promo rule as the large card: a positive promo price takes the main field
            // and the regular price is struck through. The fit check below may later hide the
            // struck price.
            if ((data.promoPrice ?: 0.0) > 0.0) {
                price.isVisible = true
                pricePromo.text = newPriceWithCurrency
                price.text = priceWithCurrency
                price.paintFlags = price.paintFlags or STRIKE_THRU_TEXT_FLAG
            } else {
                price.isVisible = false
                pricePromo.text = priceWithCurrency
            }

            pricePromo.setTextColor(contentColor)
            price.setTextColor(contentColor)

            val measure = viewFinder.find<TextView>(R.id.text_item_measure).apply {
                isVisible = data.isAvailableToOrder
                setTextColor(contentColor)
            }

            viewFinder.find<TextView>(R.id.text_item_count).apply {
                isVisible = data.imgUrl.isNullOrEmpty() && data.count > 0
                text = data.count.toString()
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            viewFinder.find<TextView>(R.id.img_item_count).apply {
                isVisible = data.imgUrl.isNullOrEmpty().not() && data.count > 0
                text = data.count.toString()
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            val description = viewFinder.find<TextView>(R.id.text_item_description).apply {
                setTextColor(contentColor)

                if (data.description.isNullOrEmpty() || data.imgUrl.isNullOrEmpty().not()) {
                    this.isInvisible = true
                    this.text = null
                } else {
                    this.isVisible = true
                    this.text = data.description
                }
            }

            viewFinder.find<TextView>(R.id.text_promo_img).apply {
                isVisible = data.promoLabelText.isNullOrEmpty().not() &&
                        data.imgUrl.isNullOrEmpty().not()
                text = data.promoLabelText
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            val promoItemText = viewFinder.find<TextView>(R.id.text_promo).apply {
                isVisible = data.promoLabelText.isNullOrEmpty().not() &&
                        data.imgUrl.isNullOrEmpty()
                text = data.promoLabelText
                setTextColor(appThemeHelper.elementTextColor)
                setRoundedCorners(color = appThemeHelper.accentColor)
            }

            val layoutPrices = viewFinder.find<CoordinatorLayout>(R.id.layout_prices)
            layoutPrices.isInvisible = data.isAvailableToOrder.not()

            val textItemNotAvailable =
                viewFinder.find<TextView>(R.id.text_item_not_available)
            textItemNotAvailable.isVisible = data.isAvailableToOrder.not()

            if (data.isAvailableToOrder) {
                // Measured after layout, with the same rules as in setupFocusedGridItem: all three
                // texts fit, then the prices alone, then the main price only. Without a promo,
                // just the regular price and the measure text are shown.
                layoutPrices.post {
                    if (data.promoPrice != null && data.promoPrice > 0.0) {
                        if (TextHelper().viewsFitsWidth(
                                views = sequenceOf(pricePromo, price, measure),
                                texts = sequenceOf(newPriceWithCurrency, priceWithCurrency, data.measureText ?: ""),
                                max = layoutPrices.measuredWidth,
                                textSize = 48f
                            )
                        ) {
                            measure.text = data.measureText
                        } else {
                            val isPricesFit = TextHelper().viewsFitsWidth(
                                views = sequenceOf(pricePromo, price),
                                texts = sequenceOf(newPriceWithCurrency, priceWithCurrency),
                                max = layoutPrices.measuredWidth,
                                textSize = 48f
                            )
                            measure.text = null
                            if (isPricesFit.not()) price.isVisible = false
                        }
                    } else {
                        price.isVisible = false
                        pricePromo.text = priceWithCurrency
                        measure.text = data.measureText
                    }

                    promoItemText.post {
                        val distance = getDistanceBetweenViews(description, promoItemText)
                        if (distance != null
                            && distance < 10
                            && itemName.lineCount > 2) {
                            description.maxLines = 3
                        }
                    }
                }
            } else {
                textItemNotAvailable.text = res.getString(R.string.item_not_available)
                textItemNotAvailable.setTextColor(contentColor)
            }

            val tutorialBulb = viewFinder.find<RelativeLayout>(R.id.tutorial)
            val container = viewFinder.find<ConstraintLayout>(R.id.container)

            // The copy is sized to half the list width and to the container's minimum height,
            // since the real row height may not be known at bind time.
            selectedGridView = LayoutInflater.from(context).inflate(R.layout.item_dish_small, null)
            selectedGridView.layoutParams = LinearLayout.LayoutParams(
                requireView().recyclerview.width / 2, container.minHeight
            )

            container.clickWithThrottle(
                action = {
                    tutorialBulb.isInvisible = true
                    viewModel.isTutorialShown = true
                    showItemBottomSheetFragment(data, data.id, data.count)
                }
            )

            container.setOnLongClickListener {
                if (viewModel.deliveryTypes.isEmpty()) {
                    viewModel.showOutOfZoneAlert(requireContext(), res) {
                        navigateToCompanyMapFragment(viewModel.companyId, null)
                    }
                    tutorialBulb.isInvisible = true
                    viewModel.isTutorialShown = true
                    return@setOnLongClickListener true
                }

                if (data.isAvailableToOrder.not()) {
                    tutorialBulb.isInvisible = true
                    viewModel.isTutorialShown = true

                    val anim = AnimationUtils.loadAnimation(context, R.anim.shake)
                    textItemNotAvailable.startAnimation(anim)
                    return@setOnLongClickListener true
                }

                if (data.modifierGroupsIds.isNullOrEmpty().not()) {
                    tutorialBulb.isInvisible = true
                    viewModel.isTutorialShown = true
                    showItemBottomSheetFragment(data, data.id, data.count)
                    return@setOnLongClickListener true
                }

                // Places the copy at the pressed card's x and at its y plus the filter strip
                // height. The half-width grid branch is used by default.
                setupFocusedGridItem(
                    this.selectedGridView,
                    data,
                    it.layoutParams,
                    it.x,
                    requireView().recycler_view_categories.height + it.y
                )

                Blurry.with(context).radius(25).sampling(2)
                    .capture(requireView().parent_layout).into(requireView().blur_image_view)
                requireView().blur_image_view.isVisible = true
                requireView().blur_background_view.addView(selectedGridView)

                selectedGridView.animate()
                    .translationX(
                        requireView()
                            .blur_background_view.x + requireView().blur_background_view.width / 2 - it.width / 2
                    )
                selectedGridView.animate()
                    .translationY(
                        requireView()
                            .blur_background_view.y + requireView().blur_background_view.height / 2 - it.height / 2
                    )
                val textItemCount =
                    selectedGridView.findViewById<TextView>(R.id.text_item_count)

                textItemCount.startAnimation(AnimationSet(false).apply {
                    addAnimation(zoomInAnimation())
                    addAnimation(zoomOutAnimation())
                })

                longPressStarted = true

                // The button slides in with the animation's own duration. shouldAnimateCartButton
                // is set to false so the collector's next shouldShowCartLayout emission does not
                // slide it a second time.
                if (requireView().button.isVisible.not()) {
                    val slideAnimation = AnimationUtils.loadAnimation(
                        context, R.anim.slide_from_bottom
                    )

                    requireView().button.startAnimation(slideAnimation)
                    shouldAnimateCartButton = false
                    requireView().button.isVisible = true
                }
                tutorialBulb.isInvisible = true
                viewModel.isTutorialShown = true
                analyticManager.logEvent(
                    eventName = AnalyticEvent.TapProductHardTouch,
                )
                return@setOnLongClickListener true
            }

            container.setOnFocusChangeListener { _, isFocused ->
                Log.d("vvv", "$isFocused")
            }

            // Same touch rules as the large card: consume moves during a long press, and add one
            // unit on release or cancel. Here the grid copy is animated out or faded.
            container.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        if (longPressStarted) {
                            return@setOnTouchListener true
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (longPressStarted) {
                            viewModel.addSelectedItemToCart(
                                id = data.id,
                                quantity = 1,
                                productOptionId = null,
                                context = requireContext(),
                                res = res,
                                addToCartOkClickListener = {
                                    animateAddToCart(selectedGridView)
                                },
                                addToCartFailClickListener = {
                                    data.count--
                                    animateItemCancel(selectedGridView)
                                }
                            )
                        } else {
                            return@setOnTouchListener false
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        if (longPressStarted) {
                            viewModel.addSelectedItemToCart(
                                id = data.id,
                                quantity = 1,
                                productOptionId = null,
                                context = requireContext(),
                                res = res,
                                addToCartOkClickListener = {
                                    animateAddToCart(selectedGridView)
                                },
                                addToCartFailClickListener = {
                                    data.count--
                                    animateItemCancel(selectedGridView)
                                }
                            )
                        } else {
                            return@setOnTouchListener false
                        }
                    }
                }

                return@setOnTouchListener false
            }

            firstItemViewModel?.let {
                if (it is GridItemModel && it.id == data.id) {
                    if (viewModel.isTutorialShown) return@ViewRenderer
                    tutorialBulb.isVisible = true
                    val anim = AnimationUtils.loadAnimation(context, R.anim.zoom_bounce)
                    val tutorialFg = viewFinder.find<ImageView>(R.id.tutorial_fg)
                    tutorialFg.startAnimation(anim)
                }
            }
        }

    /**
     * Animates the last child of blur_background_view, which is the copy added by the latest long
     * press. It drops ITEM_SLIDE_OUT_HEIGHT pixels over duration ms after startDelay, then is
     * removed in animateAddToCartEnd. The cart button pulses at the same time.
     */
    internal fun animateAddToCart(
        v: View,
        duration: Long = 500,
        startDelay: Long = 0
    ) {
        val parent = requireView().blur_background_view
        val viewGroup = parent.children.last()
        viewGroup.animate().translationY(ITEM_SLIDE_OUT_HEIGHT).setDuration(duration)
            .setStartDelay(startDelay).withEndAction {
                animateAddToCartEnd(viewGroup)
            }.start()

        animateCartButton()
    }

    /**
     * The flag is cleared before the view check, so the next long press works even if the screen
     * was left during the slide. With the view present, the blur is hidden, the copy removed and
     * the overlay faded out.
     */
    private fun animateAddToCartEnd(viewGroup: View) {
        longPressStarted = false
        // The screen may have been left, the cart opened, while the copy slid out.
        if (view == null) return
        if (requireView().blur_image_view != null) {
            requireView().blur_image_view.isInvisible = true
        }
        requireView().blur_background_view.removeView(viewGroup)
        requireView().blur_overlay_view.animate().alpha(0f)
    }

    /**
     * Fades the copy out, then resets its alpha to 1 before removing it. The same view object can
     * be added again by a later long press if no bind has replaced it, and it must not come back
     * transparent.
     */
    private fun animateItemCancel(view: View) {
        view.animate().alpha(0f).withEndAction {
            longPressStarted = false
            if (this.view == null) return@withEndAction
            requireView().blur_image_view.isInvisible = true
            view.alpha = 1f
            requireView().blur_background_view.removeView(view)
            requireView().blur_overlay_view.animate().alpha(0f)
        }
    }

    /**
     * A short 3% grow followed by a return to normal size, both linear. The second step is skipped
     * if the view has gone by the time the first ends.
     */
    private fun animateCartButton() {
        requireView().button.animate()
            .scaleX(1.03f)
            .scaleY(1.03f)
            .setInterpolator(LinearInterpolator())
            .withEndAction {
                if (view == null) return@withEndAction
                requireView().button.animate()
                    .setInterpolator(LinearInterpolator())
                    .scaleX(1f)
                    .scaleY(1f)
            }
    }

    private fun createCompanyNameRenderer():
            ViewRenderer<CompanyNameModel, ViewFinder> {
        return ViewRenderer(
            R.layout.item_company_name,
            CompanyNameModel::class.java
        ) { data, viewFinder, _ ->
            viewFinder.setText(R.id.text_company_name, data.companyName)
        }
    }

    private fun createCategoryTitleRenderer():
            ViewRenderer<CategoryTitleModel, ViewFinder> {
        return ViewRenderer(
            R.layout.item_category_title,
            CategoryTitleModel::class.java
        ) { data, viewFinder, _ ->
            viewFinder.setText(R.id.text_category_title, data.title)
        }
    }

    /**
     * Each chip shows a title with a start icon tinted in the main text colour, inside a rounded,
     * stroked block. The drawable resource must exist, since the non-null assertion throws
     * otherwise. A tap passes the chip id to onInfoClick.
     */
    private fun createInfoCompanyRenderer():
            ViewRenderer<InfoModel, ViewFinder> {
        return ViewRenderer(
            R.layout.item_company_information,
            InfoModel::class.java
        ) { data, viewFinder, _ ->
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                data.drawable
            )!!.apply { setTint(appThemeHelper.mainTextColor) }

            viewFinder.find<TextView>(R.id.text_company_info).apply {
                text = data.title
                setTextColor(appThemeHelper.mainTextColor)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )

                setRoundedCorners(
                    color = appThemeHelper.blockColor,
                    strokeColor = appThemeHelper.strokeColor,
                    strokeWidth = 25
                )

                setOnClickListener {
                    onInfoClick(data.id)
                }
            }
        }
    }

    /**
     * Nothing happens until setData has copied the company. Ids 2, 3, 4 and 6 open the rating,
     * delivery time, delivery price and info sheets, and any other id is ignored. Missing delivery
     * titles or descriptions show as empty text.
     */
    private fun onInfoClick(id: Int) {
        val company = company ?: return

        when (id) {
            2 -> {
                analyticManager.logEvent(AnalyticEvent.OnRatingTabClick)
                RatingBottomFragment(company).also { fragment ->
                    fragment.show(parentFragmentManager, fragment.tag)
                }
            }

            3 -> {
                analyticManager.logEvent(AnalyticEvent.OnDeliveryTimeTabClick)
                DetailsBottomFragment(
                    company.deliveryTime?.title ?: "",
                    company.deliveryTime?.description ?: ""
                ).also { fragment ->
                    fragment.show(parentFragmentManager, fragment.tag)
                }
            }

            4 -> {
                analyticManager.logEvent(AnalyticEvent.OnDeliveryPriceTabClick)
                DetailsBottomFragment(
                    company.delivery?.title ?: "",
                    company.delivery?.description ?: ""
                ).also { fragment ->
                    fragment.show(parentFragmentManager, fragment.tag)
                }
            }

            6 -> {
                analyticManager.logEvent(AnalyticEvent.OnInfoTabClick)
                // From the info sheet, picking an address opens the company map at that address.
                InfoBottomFragment.newInstance(company) { addressId ->
                    navigateToCompanyMapFragment(company.id, addressId)
                }.also { fragment ->
                    fragment.show(parentFragmentManager, fragment.tag)
                }
            }
        }
    }

    /**
     * Before leaving, it sets isFromCart so onResume resets the filters on return, and clears
     * isLayoutManagerSet so setData rebuilds the grid for the new view. The navigation action
     * depends on the mode, and both carry the company and address ids.
     */
    private fun navigateToCompanyMapFragment(companyId: String?, addressId: String?) {
        isFromCart = true
        isLayoutManagerSet = false
        val bundle = Bundle().apply {
            putString("arg_company_id", companyId)
            putString("arg_address_id", addressId)
        }

        if (isMonoCompany) {
            findNavController().navigate(
                R.id.mainCompanyFragment_toCompanyMapFragment,
                bundle
            )
        } else {
            findNavController().navigate(
                R.id.companyDetailsFragment_toCompanyMapFragment,
                bundle
            )
        }
    }

    /**
     * Opens the item sheet with the current count. When the user adds from it, the selected count
     * and modifiers (an empty list when null) go to CompanyItemCartCallback, and the whole product
     * list redraws to show new counts. Focus and keyboard are dropped first so the sheet is not
     * covered.
     */
    private fun showItemBottomSheetFragment(data: BaseItemModel, id: String, count: Int) {
        val bottomSheetFragment = ItemBottomFragment.newInstance(
            companyId = viewModel.companyId,
            itemId = id,
            count = count,
            onAddItemClick = { selectedCount, modifiers ->
                CompanyItemCartCallback(this, id, data)(selectedCount, modifiers.orEmpty())
                adapter.notifyDataSetChanged()
            }
        )
        requireView().input_products_search.clearFocus()
        KeyboardUtils.forceCloseKeyboard(requireView().input_products_search)
        bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
    }

    /**
     * Each call returns a new lambda that runs AddressClickAction for this fragment when invoked.
     */
    internal fun outOfZoneCallback(): () -> Unit = { AddressClickAction(this)() }

    internal fun noOpCallback(): () -> Unit = {}

    /**
     * The back callback is tied to the activity's lifecycle and removed again in onPause. After a
     * return from the map, the category filters are reset and the selected position set to null.
     */
    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(requireActivity(), backPressCallback)
        if (isFromCart) {
            viewModel.resetCategoryFilters()
            viewModel.positionOfSelectedCategory.value = null
        }
    }

    override fun onPause() {
        super.onPause()
        requireView().input_products_search.clearFocus()
        // Clearing the flag makes the next setData build a new adapter and layout manager, since
        // the view may be recreated before data arrives again.
        isLayoutManagerSet = false

        backPressCallback.remove()
    }
}
