/*
 * Shows one company's cart as four lists (company title, cart rows, packages with a recommended
 * heading, and a two-column grid of recommended items), and a checkout button with prices.
 * onViewCreated builds the lists and renderers, asks the view model for the cart, and then
 * collects its flows. Each ViewState.Data is split by model class across the adapters, and the
 * currency and prices flows update the row adapter and the button. Clearing goes from dialog to
 * clearCartItems to deleteAllItems to deleteItem, with the stored cart cleared only after the rows
 * have slid out. Taps open ItemBottomFragment, whose result goes back to the view model.
 */
package live.dots.ui.cart

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.vivchar.rendererrecyclerviewadapter.RendererRecyclerViewAdapter
import com.github.vivchar.rendererrecyclerviewadapter.ViewFinder
import com.github.vivchar.rendererrecyclerviewadapter.ViewModel
import com.github.vivchar.rendererrecyclerviewadapter.ViewRenderer
import com.idapgroup.keyboardktx.onKeyboardShowChanged
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import live.dots.R
import live.dots.model.cart.CartInfoPopupData
import live.dots.model.item.modifiers.Modifier
import live.dots.ui.common.ViewState
import live.dots.ui.common.base.BaseDialogFragment
import live.dots.ui.common.createPackageRenderer
import live.dots.ui.common.custom.DotsGeneralToolbar
import live.dots.ui.common.custom.DotsPriceButton
import live.dots.ui.common.custom.DotsVerticalCounter
import live.dots.ui.companies.bottominfo.item.ItemBottomFragment
import live.dots.ui.models.cart.CartItemModel
import live.dots.ui.models.cart.CartTitleModel
import live.dots.ui.models.cart.PackageModel
import live.dots.ui.models.company.CompanyNameModel
import live.dots.ui.models.item.ItemModel
import live.dots.utils.getDistanceBetweenViews
import live.dots.utils.getModifiersTextInCartItem
import live.dots.utils.getPrice
import live.dots.utils.extensions.clickWithThrottle
import live.dots.utils.extensions.createCartItemTitle
import live.dots.utils.extensions.setRoundedBottomCorners
import live.dots.utils.extensions.setRoundedCorners
import live.dots.utils.extensions.setRoundedTopCorners
import live.dots.utils.helpers.ImageHelper
import live.dots.utils.helpers.TextHelper

/**
 * Hilt injects imageHelper into this fragment, and viewModels() scopes CartViewModel to this
 * fragment instance.
 */
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(R.layout.fragment_cart) {

    /**
     * Used only by the recommended-card renderer, which hands it the image view, the URL, the
     * background view and a callback that switches the card to its image-less look.
     */
    @Inject
    lateinit var imageHelper: ImageHelper

    private val viewModel by viewModels<CartViewModel>()
    private lateinit var mainAdapter: RendererRecyclerViewAdapter
    private lateinit var recommendedAdapter: RendererRecyclerViewAdapter
    private lateinit var titleAdapter: RendererRecyclerViewAdapter
    private lateinit var cartItemsAdapter: CartItemsAdapter
    /**
     * Holds the two strings placed before and after each amount through R.string.general_currency.
     * It is lateinit, so setData and the renderers throw if they run before the currency flow has
     * emitted.
     */
    private lateinit var currency: Pair<String, String>
    /**
     * Holds packages first, then recommended-heading models, in that order. It is replaced on
     * every setData.
     */
    private lateinit var dataSource: List<ViewModel>
    /**
     * Shared with cartItemsAdapter as its dataSet, so deleteItem removes rows by mutating this
     * list and then notifying the adapter. setData replaces it with a fresh list on each emission.
     */
    private var cartItems: MutableList<CartItemModel> = mutableListOf()
    /**
     * Set by deleteAllItems once the cart is empty; clearCartItems resets it before each clear.
     */
    var mStopHandler = false

    /**
     * Passed to CartItemsAdapter. It opens the item sheet as a non-recommended item, with the
     * row's id, the item count and the modifiers already chosen.
     */
    private val onOpenBottomSheetClickListener: (CartItemModel) -> Unit = {
        showItemBottomSheetFragment(it.item.id, it.item.count, false, it.modifiers)
    }
    /**
     * Enabled from creation. It is added to the activity's dispatcher in setupListeners and
     * removed in onPause, so while it is registered, back navigates up this fragment's nav graph.
     */
    private var onBackPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    /**
     * All three renderer adapters must exist before setObserving, because setData writes to them
     * as soon as a Data state arrives. The cart-row list gets its layout manager here, but it gets
     * its adapter only inside setData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.title_recycler_view).layoutManager =
            LinearLayoutManager(
                requireContext()
            )
        titleAdapter = RendererRecyclerViewAdapter()
        requireView().findViewById<RecyclerView>(R.id.title_recycler_view).adapter =
            titleAdapter

        requireView().findViewById<RecyclerView>(R.id.cart_items_recycler_view).layoutManager =
            LinearLayoutManager(
                requireContext()
            )

        requireView().findViewById<RecyclerView>(R.id.main_recycler_view).layoutManager =
            LinearLayoutManager(
                requireContext()
            )
        mainAdapter = RendererRecyclerViewAdapter()
        requireView().findViewById<RecyclerView>(R.id.main_recycler_view).adapter =
            mainAdapter

        // Recommended items are laid out two per row.
        requireView().findViewById<RecyclerView>(R.id.recommended_recycler_view).layoutManager =
            GridLayoutManager(
                requireContext(), 2
            )
        recommendedAdapter = RendererRecyclerViewAdapter()
        requireView().findViewById<RecyclerView>(R.id.recommended_recycler_view).adapter =
            recommendedAdapter

        // Each adapter picks a renderer by the model class of every item, so an item whose class
        // has no registered renderer in that adapter has nothing to draw it.
        titleAdapter.registerRenderer(createTitleRenderer())
        mainAdapter.registerRenderer(createCartItemRenderer())
        mainAdapter.registerRenderer(createCategoryTitleRenderer())
        mainAdapter.registerRenderer(createPackageRenderer(requireContext(), appThemeHelper))
        recommendedAdapter.registerRenderer(createRecommendedItemRenderer())

        // The request is sent before the flows are collected, and its results are rendered only by
        // the collectors started in setObserving.
        viewModel.getCartItems()
        setupView()
        setObserving()
        setupListeners()

    }

    override fun onPause() {
        super.onPause()
        // Detaches the back callback so the activity dispatcher stops routing back presses to this
        // fragment.
        onBackPressCallback.remove()
    }

    /**
     * Applies the theme colours to the container, the main list and the status bar, and sets the
     * toolbar icon and texts.
     */
    private fun setupView() {
        requireView().findViewById<RelativeLayout>(R.id.container_layout)
            .setBackgroundColor(appThemeHelper.backgroundColor)
        requireView().findViewById<DotsGeneralToolbar>(R.id.toolbar)
            .setDetailsImage(R.drawable.ic_delete)
        requireView().findViewById<DotsGeneralToolbar>(R.id.toolbar)
            .setToolbarTitle(res.getString(R.string.cart_toolbar_title))
        requireView().findViewById<DotsPriceButton>(R.id.button)
            .setButtonTitle(res.getString(R.string.cart_order_checkout))
        requireView().findViewById<RecyclerView>(R.id.main_recycler_view)
            .setBackgroundColor(appThemeHelper.backgroundColor)


        // Android applies statusBarColor only when the window draws the system bar backgrounds, so
        // the flag is added before the colour is set.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity?.window?.statusBarColor = appThemeHelper.statusBarBackgroundColor
    }

    private fun setupListeners() {
        requireView().findViewById<DotsGeneralToolbar>(R.id.toolbar).setOnBackClick {
            findNavController().navigateUp()
        }
        requireView().findViewById<DotsGeneralToolbar>(R.id.toolbar).setOnDetailsClick {
            showClearCartDialog()
        }
		// Goes straight to checkout. The prices collector disables this button while the total is
		// not above zero.
		requireView().findViewById<DotsPriceButton>(R.id.button).setOnClick {
            findNavController().navigate(R.id.cartFragment_toCheckoutFragment)
        }
        // Hide the checkout button while the keyboard is shown
        activity?.onKeyboardShowChanged { isKeyboardShown, _ ->
            requireView().findViewById<DotsPriceButton>(R.id.button)?.alpha =
                if (isKeyboardShown) 0f else 1f
        }
        // The activity is the lifecycle owner, so the callback stays registered until onPause
        // removes it or the activity is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(requireActivity(), onBackPressCallback)
    }

    /**
     * Slides the row view out and, once the animation has ended, removes the entry at position
     * from cartItems and tells cartItemsAdapter.
     */
    private fun deleteItem(
        rowView: View,
        position: Int,
    ) {
        val animation: Animation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.slide_out
        )
        // Kept equal to the postDelayed delay below, so the data removal lands just as the
        // slide-out finishes.
        animation.duration = 300
        rowView.startAnimation(animation)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // When the list is already empty, the removal is skipped, because removeAt on an empty
            // list would throw.
            if (cartItems.size == 0) {
                return@postDelayed
            }
            cartItems.removeAt(position)
            cartItemsAdapter.notifyItemRemoved(position)
            // After the targeted removal notice, this rebinds every row so that positions held by
            // the remaining rows are refreshed.
            cartItemsAdapter.notifyDataSetChanged()
        }, 300)
    }

    /**
     * Repeatedly removes row 0 and calls completion exactly once when cartItems is empty. The tick
     * period of 320 ms is longer than deleteItem's 300 ms removal delay, so each removal has
     * landed before the next row 0 is looked up. For example, with 3 items, removals land at about
     * 300, 620 and 940 ms, and the tick at 960 ms finds the list empty.
     */
    fun deleteAllItems(completion: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        // Removes the first row repeatedly until the cart is empty
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // Setting mStopHandler here sends the same tick into the else branch, so nothing
                // is reposted after completion.
                if (cartItems.size == 0) {
                    mStopHandler = true
                    completion()
                    handler.removeCallbacksAndMessages(null)
                }
                if (!mStopHandler) {
                    val viewHolder =
                        requireView().findViewById<RecyclerView>(R.id.cart_items_recycler_view)
                            .findViewHolderForAdapterPosition(0)
                    // If row 0 has no view holder, for instance because it is not laid out, the
                    // tick returns without reposting. In that case the chain ends and completion
                    // is not called.
                    val itemView = viewHolder?.itemView ?: return
                    deleteItem(itemView, 0)
                    handler.postDelayed(this, 320)
                } else {
                    handler.removeCallbacksAndMessages(null)
                }
            }
        }
        // runOnUiThread runs the first tick at once when already on the main thread, and otherwise
        // posts it there.
        requireActivity().runOnUiThread(runnable)
    }

    /**
     * Re-arms the row removal, slides every row out, then empties the stored cart and reloads.
     */
    private fun clearCartItems(fragment: CartFragment) {
        // mStopHandler stays true after a previous clear. Without this reset, deleteAllItems would
        // take the else branch straight away, and completion would never run.
        fragment.mStopHandler = false
        // The view model clears the stored cart only after every row has been animated away.
        fragment.deleteAllItems { viewModel.clearCart() }
    }

    /**
     * Asks for confirmation. Only the positive action starts the row-by-row clear, and both
     * actions dismiss the dialog first.
     */
    private fun showClearCartDialog() {
        BaseDialogFragment(
            context = requireContext(),
            title = res.getString(R.string.order_alert_delete_title),
            description = res.getString(R.string.order_alert_delete_msg),
            positiveTitle = res.getString(R.string.order_alert_delete_yes),
            negativeTitle = res.getString(R.string.order_alert_delete_no),
            positiveAction = { dialog, _ ->
                dialog.dismiss()
                runBlocking {
                    // clearCartItems does not suspend, so runBlocking just runs it straight
                    // through on the main thread.
                    clearCartItems(this@CartFragment)
                }
            },
            negativeAction = { dialog, _ ->
                dialog.dismiss()
            }
        ).show()
    }

    /**
     * All four collectors run in the view lifecycle scope, so they stop when the view is destroyed
     * and are started again by the next onViewCreated.
     */
    private fun setObserving() {
        // Collected first: an empty cart's data can already be there, and setData reads currency.
        viewModel.currency.onEach { data ->
            currency = data
            // Currency may arrive before the first setData, when no cart adapter exists yet. Bound
            // rows read the adapter's currency at bind time, so they are rebound to pick it up.
            if (::cartItemsAdapter.isInitialized) {
                cartItemsAdapter.currency = data
                cartItemsAdapter.notifyDataSetChanged()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // A Data state rebuilds every list, and an Error state is handed to showErrorDialog.
        viewModel.viewState.onEach { state ->
            when (state) {
                is ViewState.Data -> setData(state.data)
                is ViewState.Error -> showErrorDialog(state.error)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // A null pair is ignored. When first is 0.0, only second is shown; otherwise both are
        // shown. For example, (0.0, 150.0) shows 150 with the button enabled, (200.0, 150.0) shows
        // both amounts, and (0.0, 0.0) disables checkout.
        viewModel.prices.onEach {
            if (it == null) return@onEach
            val button = requireView().findViewById<DotsPriceButton>(R.id.button)
            if (it.first == 0.0) {
                button.setPrices(it.second)
            } else {
                button.setPrices(it.first, it.second)
            }
            button.setButtonEnabled(it.second > 0)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Null data is skipped inside showCartPopupData.
        viewModel.showCartInfoPopupData
            .onEach { showCartPopupData(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Splits one mixed list by model class. CompanyNameModel goes to the title list, CartItemModel
     * to a new CartItemsAdapter, PackageModel and CartTitleModel to the main list, and ItemModel
     * to the recommended grid.
     */
    private fun setData(data: List<ViewModel>) {
        titleAdapter.setItems(ArrayList(data.filterIsInstance<CompanyNameModel>()))
        titleAdapter.notifyDataSetChanged()

        // The copy gives the fragment its own mutable list, so deleteItem's removals do not touch
        // the list carried by the view state.
        cartItems = ArrayList(data.filterIsInstance<CartItemModel>())
        // A new adapter is built on every emission with the current currency, which requires
        // currency to be set already. The currency collector later pushes any change into this
        // adapter.
        cartItemsAdapter = CartItemsAdapter(
            context = requireContext(),
            dataSet = cartItems,
            appThemeHelper = appThemeHelper,
            currency = currency,
            viewModel = viewModel,
            onClick = onOpenBottomSheetClickListener
        )
        requireView().findViewById<RecyclerView>(R.id.cart_items_recycler_view).adapter =
            cartItemsAdapter
        cartItemsAdapter.notifyDataSetChanged()

        // Packages are always listed before the recommended heading, whatever their order in data.
        dataSource = data.filterIsInstance<PackageModel>() + data.filterIsInstance<CartTitleModel>()
        mainAdapter.setItems(dataSource)
        mainAdapter.notifyDataSetChanged()
        recommendedAdapter.setItems(data.filterIsInstance<ItemModel>())
        recommendedAdapter.notifyDataSetChanged()
    }


    /**
     * Joins the messages with blank lines between them, then trims the trailing separator. For
     * example, ["A", "B"] becomes "A\n\nB\n\n", which is shown as "A\n\nB". An empty message list
     * gives an empty description. The dialog has a single OK button.
     */
    private fun showCartPopupData(data: CartInfoPopupData?) {
        if (data == null) return
        val sb = StringBuilder()
        for (message in data.messages) {
            sb.append(message)
            sb.append("\n\n")
        }
        BaseDialogFragment(
            context = requireContext(),
            title = data.title,
            description = sb.toString().trim { it <= ' ' },
            positiveTitle = res.getString(R.string.general_ok),
            negativeTitle = null,
            positiveAction = { dialog, _ ->
                dialog.dismiss()
            },
            negativeAction = null
        ).show()
    }

    private fun createTitleRenderer() = ViewRenderer<CompanyNameModel, ViewFinder>(
        R.layout.item_company_name_cart,
        CompanyNameModel::class.java
    ) { data, finder, _ ->
        finder.setText(R.id.text_company_name, data.companyName)
    }

    /**
     * The bound model is ignored, and the heading is always the fixed recommended-items string.
     */
    private fun createCategoryTitleRenderer() = ViewRenderer<CartTitleModel, ViewFinder>(
        R.layout.item_category_name_cart,
        CartTitleModel::class.java
    ) { _, finder, _ ->
        finder.setText(R.id.text_category_name, res.getString(R.string.cart_recommended_items_title))
    }

    /**
     * Draws a cart row with a counted title, a price line, a modifiers line, a counter and a
     * tappable container.
     */
    private fun createCartItemRenderer() = ViewRenderer<CartItemModel, ViewFinder>(
        R.layout.item_cart,
        CartItemModel::class.java
    ) { data, finder, _ ->
        finder.find<TextView>(R.id.text_item_title).apply {
            createCartItemTitle(
                context = requireContext(),
                count = data.count,
                itemName = data.item.name,
                primaryColor = appThemeHelper.primaryColor,
                itemNameColor = appThemeHelper.mainTextColor
            )
        }

        finder.find<TextView>(R.id.text_item_promo_price).apply {
            val priceTextView = finder.find<TextView>(R.id.text_item_price)
            // Modifier cost per unit is each modifier's price times its count. This is multiplied
            // by the row count and added to both the regular and the promo totals. For example,
            // item price 100, count 2, and modifiers (10 x 1) and (5 x 2) give 20 per unit, 40 in
            // total, and 240 without promo.
            val itemModifiersPrice = data.modifiers?.sumOf { it.price * it.count } ?: 0.0
            val modifiersTotalPrice = itemModifiersPrice * (data.count)
            val priceWithoutPromoForCheckCrossStrike =
                (data.item.price * data.count) + (modifiersTotalPrice)
            val currencyFirst = currency.first
            val currencySecond = currency.second
            val priceWithoutPromo = getPrice(priceWithoutPromoForCheckCrossStrike)
            val priceWithoutPromoMessage = getString(
                R.string.general_currency,
                currencyFirst,
                priceWithoutPromo,
                currencySecond
            )
            val priceWithPromoForCheckCrossStrike =
                data.item.promotionPrice?.let { it * data.count + modifiersTotalPrice } ?: 0.0
            val priceWithPromo = getPrice(priceWithPromoForCheckCrossStrike)
            val priceWithPromoMessage = getString(
                R.string.general_currency,
                currencyFirst,
                priceWithPromo,
                currencySecond
            )

            // With a promo total, the promo amount is the main text and the regular amount is
            // shown struck through beside it. Otherwise the second price view is hidden and the
            // regular amount is shown alone.
            if (priceWithPromoForCheckCrossStrike > 0) {
                priceTextView.visibility = View.VISIBLE
                setText(priceWithPromoMessage)
                priceTextView.text = priceWithoutPromoMessage
                priceTextView.paintFlags =
                    priceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                priceTextView.visibility = View.GONE
                setText(priceWithoutPromoMessage)
            }
        }

        finder.find<TextView>(R.id.text_item_modifiers).apply {
            visibility =
                if (data.modifiers.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = getModifiersTextInCartItem(data.modifiers)
        }
        finder.find<DotsVerticalCounter>(R.id.counter).apply {
            setOnAddClick { viewModel.addCartItem(data) }
            setOnDeleteClick { viewModel.deleteCartItem(data) }
        }
        finder.find<LinearLayout>(R.id.container).apply {
            // A row with count 0 gets the light outlined style and no delete button. Any other
            // count gets the block colour and shows the delete button.
            if (data.count == 0) {
                setRoundedCorners(
                    appThemeHelper.backgroundColor,
                    appThemeHelper.lightGreyColor
                )
                finder.find<DotsVerticalCounter>(R.id.counter).hideDeleteButton()
            } else {
                setRoundedCorners(appThemeHelper.blockColor)
                finder.find<DotsVerticalCounter>(R.id.counter).showDeleteButton()
            }
            // Passes data.item.count, not the row's data.count, to the sheet.
            clickWithThrottle {
                showItemBottomSheetFragment(data.item.id, data.item.count, false, data.modifiers)
            }
        }
    }

    /**
     * Draws a recommended card. Whether imgUrl is empty chooses between the image and image-less
     * variants of the count badge, promo label and description. isAvailableToOrder chooses between
     * the price block and the not-available text, and also the text colour.
     */
    private fun createRecommendedItemRenderer() = ViewRenderer<ItemModel, ViewFinder>(
        R.layout.item_dish_small,
        ItemModel::class.java
    ) { data, finder, _ ->
        val itemAvailable = data.isAvailableToOrder
        val textsColor = if (itemAvailable) appThemeHelper.mainTextColor
        else
            appThemeHelper.greyTextColor
        val itemLayout = finder.find<ConstraintLayout>(R.id.layout_item_data)
        val viewBackgroundImage = finder.find<View>(R.id.view_background_image)
        val layoutWithImage = finder.find<FrameLayout>(R.id.image_container)
        val imageVisibility =
            if (!data.imgUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        layoutWithImage.visibility = imageVisibility
        val consWithoutImageVisibility =
            if (data.imgUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (consWithoutImageVisibility == View.VISIBLE) {
            itemLayout.setRoundedCorners(appThemeHelper.blockColor)
        } else {
            viewBackgroundImage.setRoundedTopCorners(appThemeHelper.blockColor)
            itemLayout.setRoundedBottomCorners(appThemeHelper.blockColor)
        }
        finder.find<TextView>(R.id.text_item_name).apply {
            text = data.name
            setTextColor(textsColor)
            // Without an image the card has room for a third line of the name.
            maxLines = if (consWithoutImageVisibility == View.VISIBLE) 3 else 2
        }
        finder.find<ImageView>(R.id.img_item).run {
            imageHelper.loadImage(
                this,
                data.imgUrl,
                requireContext(),
                viewBackgroundImage
            ) {
                // Switches the card to the image-less look, with the image container gone and all
                // corners rounded. The badges and labels chosen above from imgUrl are left as they
                // are.
                layoutWithImage.visibility = View.GONE
                itemLayout.setRoundedCorners(appThemeHelper.blockColor)
            }
        }
        val price = getPrice(data.price)
        val promoPrice = getPrice(data.promoPrice)
        val priceMessage = getString(
            R.string.general_currency,
            currency.first,
            price,
            currency.second
        )
        val priceWithPromoMessage = getString(
            R.string.general_currency,
            currency.first,
            promoPrice,
            currency.second
        )
        finder.find<TextView>(R.id.text_item_promo_price).apply {
            // A promo above zero shows the promo amount as the main price and the regular amount
            // struck through. A null or zero promo hides the second price view.
            if (data.promoPrice != null && data.promoPrice > 0.0) {
                finder.find<TextView>(R.id.text_item_price).visibility = View.VISIBLE
                setText(priceWithPromoMessage)
                finder.find<TextView>(R.id.text_item_price).text = priceMessage
                finder.find<TextView>(R.id.text_item_price).paintFlags =
                    finder.find<TextView>(R.id.text_item_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                finder.find<TextView>(R.id.text_item_price).visibility = View.GONE
                setText(priceMessage)
            }
            setTextColor(textsColor)
        }

        finder.find<TextView>(R.id.text_item_price)
            .setTextColor(textsColor)

        finder.find<TextView>(R.id.text_item_measure).apply {
            visibility = if (itemAvailable) View.VISIBLE else View.GONE
            setTextColor(textsColor)
        }
        // count to order of item that have not image
        finder.find<TextView>(R.id.text_item_count).apply {
            // The badge appears only for an image-less card that already has a positive count in
            // the cart.
            val countVisibility = if (consWithoutImageVisibility == View.VISIBLE && data.count > 0)
                View.VISIBLE else View.GONE
            visibility = countVisibility
            text = (data.count).toString()
            setTextColor(appThemeHelper.elementTextColor)
            setRoundedCorners(appThemeHelper.accentColor)
        }
        // count to order of item that have image
        finder.find<TextView>(R.id.img_item_count).apply {
            // This is the image variant of the same badge. Exactly one of the two can show, and
            // neither shows when count is 0.
            val countVisibility = if (imageVisibility == View.VISIBLE && data.count > 0)
                View.VISIBLE else View.GONE
            visibility = countVisibility
            text = (data.count).toString()
            setTextColor(appThemeHelper.elementTextColor)
            setRoundedCorners(appThemeHelper.accentColor)
        }
        finder.find<TextView>(R.id.text_item_description).apply {
            val descriptionWithoutImageVisibility = if (!data.description.isNullOrEmpty() && consWithoutImageVisibility == View.VISIBLE)
                View.VISIBLE else View.INVISIBLE
            visibility = descriptionWithoutImageVisibility
            text =  if (!data.description.isNullOrEmpty() && consWithoutImageVisibility == View.VISIBLE)
                data.description else null
            setTextColor(textsColor)
            // When hidden, the description is INVISIBLE with height 0, so it keeps no vertical
            // space; when shown on a reused card it gets back the layout's two lines.
            if (!data.description.isNullOrEmpty() && consWithoutImageVisibility == View.VISIBLE) {
                visibility = View.VISIBLE
                text = data.description
                maxLines = 2
            } else {
                visibility = View.INVISIBLE
                this.text = null
                this.height = 0
            }
        }
        // promo label of item that have image
        finder.find<TextView>(R.id.text_promo_img).apply {
            // The promo label is shown on the image only when there is label text and the card has
            // an image. The image-less twin below covers the other case.
            val promoVisibility = if (!data.promoLabelText.isNullOrEmpty() && imageVisibility == View.VISIBLE)
                View.VISIBLE else View.GONE
            visibility = promoVisibility
            text = data.promoLabelText
            setTextColor(appThemeHelper.elementTextColor)
            setRoundedCorners(appThemeHelper.accentColor)
        }
        // promo label of item that have not image
        finder.find<TextView>(R.id.text_promo).apply {
            val promoVisibility = if (!data.promoLabelText.isNullOrEmpty() && consWithoutImageVisibility == View.VISIBLE)
                View.VISIBLE else View.GONE
            visibility = promoVisibility
            text = data.promoLabelText
            setTextColor(appThemeHelper.elementTextColor)
            setRoundedCorners(appThemeHelper.accentColor)
        }
        // The price block and the not-available text are exclusive, so each card shows exactly one
        // of them.
        finder.find<CoordinatorLayout>(R.id.layout_prices).apply {
            visibility = if (itemAvailable) View.VISIBLE else View.GONE
        }
        finder.find<TextView>(R.id.text_item_not_available).apply {
            visibility = if (itemAvailable) View.GONE else View.VISIBLE
        }
        if (itemAvailable) {
            // Layout is measured only after it is laid out, so fit the prices in a posted action
            finder.find<CoordinatorLayout>(R.id.layout_prices).post {
                applyPriceLayout(
                    data, finder.find(R.id.text_item_promo_price),
                    finder.find(R.id.text_item_price),
                    finder.find(R.id.text_item_measure),
                    priceWithPromoMessage,
                    priceMessage,
                    finder.find(R.id.layout_prices),
                    finder.find(R.id.text_promo),
                    finder.find(R.id.text_item_description),
                    finder.find(R.id.text_item_name)
                )
            }
        } else {
            // An unavailable card shows the not-available message instead of prices, and
            // applyPriceLayout is not run for it.
            finder.find<TextView>(R.id.text_item_not_available).apply {
                text = res.getString(R.string.item_not_available)
                setTextColor(textsColor)
            }
        }
        // Opens the sheet as a recommended item with the card's count and no preselected
        // modifiers.
        finder.find<View>(R.id.container).clickWithThrottle {
            showItemBottomSheetFragment(
                itemId = data.id,
                count = data.count,
                isRecommendedItem = true
            )
        }
    }

    /**
     * Fits the price row to the measured width of the price layout. With a promo price above zero,
     * it first tries to fit the promo price, the regular price and the measure text, all measured
     * by TextHelper with 48f. If they do not fit, the measure text is dropped, and if the two
     * prices still do not fit, the struck-through regular price is hidden too. Without a promo,
     * only the regular price and the measure are shown.
     */
    private fun applyPriceLayout(
        data: ItemModel,
        firstPriceTextView: TextView,
        secondPriceTextView: TextView,
        measureTextView: TextView,
        priceWithPromo: String,
        price: String,
        layout: CoordinatorLayout,
        promoItemTextView: TextView,
        descriptionTextView: TextView,
        nameTextView: TextView
    ) {
        if (data.promoPrice != null && data.promoPrice > 0) {
            val textHelper = TextHelper()
            val textViews = sequence {
                yield(firstPriceTextView)
                yield(secondPriceTextView)
                yield(measureTextView)
            }

            val textContents = sequence {
                yield(priceWithPromo)
                yield(price)
                yield(data.measureText.orEmpty())
            }

            val width = layout.measuredWidth
            if (!textHelper.viewsFitsWidth(textViews, textContents, width, 48f)) {
                val firstTextViews = sequence {
                    yield(firstPriceTextView)
                    yield(secondPriceTextView)
                }

                val firstTextContents = sequence {
                    yield(priceWithPromo)
                    yield(price)
                }

                val isFitsWidth = TextHelper().viewsFitsWidth(
                    firstTextViews,
                    firstTextContents,
                    width,
                    48f
                )
                // The measure text is cleared whenever all three views did not fit, even if the
                // two prices alone fit.
                measureTextView.text = null
                if (!isFitsWidth) {
                    secondPriceTextView.visibility = View.GONE
                }
            } else {
                measureTextView.text = data.measureText
            }
        } else {
            secondPriceTextView.visibility = View.GONE
            firstPriceTextView.text = price
            measureTextView.text = data.measureText
        }
        // This runs after the next layout so that lineCount and the view positions are current.
        // The description gets a third line only when it sits less than 10 away from the promo
        // label, as measured by getDistanceBetweenViews, and the name wraps past two lines.
        promoItemTextView.post {
            val distance = getDistanceBetweenViews(descriptionTextView, promoItemTextView)
            if (distance != null && distance < 10 && nameTextView.lineCount > 2) {
                descriptionTextView.maxLines = 3
            }
        }
    }

    /**
     * Does nothing while the view model has no companyId. The sheet's callback sends the chosen
     * count and modifiers, together with the original itemId and recommended flag, to
     * addSelectedItemToCart.
     */
    fun showItemBottomSheetFragment(
        itemId: String,
        count: Int,
        isRecommendedItem: Boolean = false,
        selectedModifiers: List<Modifier>? = null
    ) {
        val companyId = viewModel.companyId ?: return
        val bottomSheetFragment =
            ItemBottomFragment.newInstance(companyId, itemId, count, isRecommendedItem, selectedModifiers) { _count, _selectedModifiers ->
                viewModel.addSelectedItemToCart(itemId, _count, _selectedModifiers, isRecommendedItem)
            }
        // The sheet is shown through the parent fragment manager, not this fragment's child
        // manager.
        bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
    }
}
