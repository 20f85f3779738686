/*
 * Shows one menu item in a bottom sheet, with its image, text, prices, promotions, nutrients and
 * modifier choices, and returns the chosen quantity and modifiers to the caller through a
 * callback. newInstance packs the ids, count, recommended flag and any preselected modifiers into
 * arguments. onCreate reads them, or saved state, which takes precedence, and asks
 * ItemBottomViewModel to load the item. The view model's flows then drive the UI: item data fills
 * the sheet, success or error closes it, and modifier groups refill a list whose click handlers
 * report back to the view model. setPrices and the renderers read the currency field, so the
 * currency flow has to emit before they run.
 */
package live.dots.ui.companies.bottominfo.item

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.vivchar.rendererrecyclerviewadapter.RendererRecyclerViewAdapter
import com.github.vivchar.rendererrecyclerviewadapter.ViewFinder
import com.github.vivchar.rendererrecyclerviewadapter.ViewRenderer
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bottom_item.*
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import live.dots.R
import live.dots.model.item.Nutrient
import live.dots.model.item.modifiers.Modifier
import live.dots.ui.common.ViewState
import live.dots.ui.common.custom.DotsModifierCounter
import live.dots.ui.common.custom.DotsTextView
import live.dots.ui.models.item.FullItemModel
import live.dots.ui.models.item.ItemPromotionModel
import live.dots.ui.models.item.ModifiersGroupsDividerModel
import live.dots.ui.models.item.ModifiersGroupsTitleModel
import live.dots.ui.models.item.MonoModifierModel
import live.dots.ui.models.item.MultiModifierModel
import live.dots.ui.models.item.NutrientModel
import live.dots.utils.getPrice
import live.dots.utils.vibrate
import live.dots.utils.extensions.setColorStateList
import live.dots.utils.extensions.setRoundedCorners
import live.dots.utils.helpers.ImageHelper

@AndroidEntryPoint
class ItemBottomFragment: Hilt_ItemBottomFragment(R.layout.fragment_bottom_item, false) {

    companion object {
        /**
         * Uses the same bundle keys that restoreStateFromBundle reads. The callback cannot go into
         * a Bundle, so it is assigned directly on the new instance.
         */
        fun newInstance(
            companyId: String,
            itemId: String,
            count: Int,
            isRecommendedItem: Boolean = false,
            selectedModifiers: List<Modifier>? = null,
            onAddItemClick: (Int, List<Modifier>?) -> Unit
        ): ItemBottomFragment {
            val args = bundleOf(
                "companyId" to companyId,
                "itemId" to itemId,
                "count" to count,
                "isRecommendedItem" to isRecommendedItem
            )
            // The modifiers are stored only when there are some. An empty list and null both leave
            // the key out, so a restore yields null in either case.
            if (!selectedModifiers.isNullOrEmpty()) args.putSerializable("selectedModifiers", selectedModifiers as Serializable)

            return ItemBottomFragment().apply { arguments = args; this.onAddItemClick = onAddItemClick }
        }
    }

    /**
     * What the add button invokes, set by newInstance on this sheet alone. A sheet the system
     * recreates has none, as a callback cannot be saved, and closes.
     */
    private var onAddItemClick: ((Int, List<Modifier>?) -> Unit)? = null

    private lateinit var companyId: String
    private lateinit var itemId: String
    /**
     * The quantity already in the order for this item. It is used only for the count badges, while
     * the quantity that is sent back comes from the counter widget.
     */
    private var count: Int = 0
    private var isRecommendedItem: Boolean = false
    /**
     * These preselected modifiers go only to viewModel.getItem. Prices and the add button use
     * viewModel.selectedModifiers instead.
     */
    private var selectedModifiers: List<Modifier>? = null
    /**
     * The two strings are passed to general_currency before and after the formatted amount.
     */
    private lateinit var currency: Pair<String, String>
    private var timezone: String? = null

    private val viewModel: ItemBottomViewModel by viewModels()
    @Inject lateinit var imageHelper: ImageHelper

    /**
     * This is the modifier list adapter. It is created in onViewCreated and refilled by the
     * modifiersGroups collector.
     */
    private lateinit var adapter: RendererRecyclerViewAdapter


    /**
     * Fresh arguments and saved state use the same keys, so this one method serves both. A missing
     * id becomes an empty string and a missing count becomes 0.
     */
    private fun restoreStateFromBundle(bundle: Bundle) {
        companyId = bundle.getString("companyId", "")
        itemId = bundle.getString("itemId", "")
        count = bundle.getInt("count")
        isRecommendedItem = bundle.getBoolean("isRecommendedItem", false)
        selectedModifiers = bundle.getSerializable("selectedModifiers") as List<Modifier>?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is read in preference to arguments. getItem on the next line needs companyId
        // and itemId set, so one of the two bundles must be present.
        savedInstanceState?.let { restoreStateFromBundle(it) } ?: arguments?.let { restoreStateFromBundle(it) }
        // Loading starts before the view exists. Results reach the UI only through the flows
        // collected in setupObserving.
        viewModel.getItem(companyId, itemId, isRecommendedItem, selectedModifiers)
        if (onAddItemClick == null) dismiss()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recycler_view.layoutManager = LinearLayoutManager(requireContext())
        // One adapter holds all four modifier row types, and each type is matched by its model
        // class.
        adapter = RendererRecyclerViewAdapter().apply {
            registerRenderer(createMonoModifierRenderer())
            registerRenderer(createMultiModifierRenderer())
            registerRenderer(createModifiersGroupsDividerRenderer())
            registerRenderer(createModifiersGroupsTitleRenderer())
        }
        recycler_view.adapter = adapter
        setupView()
        // Must run after the adapter is assigned, because the modifiersGroups collector calls
        // adapter.setItems.
        setupObserving()
        setupListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("companyId", companyId)
        outState.putString("itemId", itemId)
        outState.putInt("count", count)
        outState.putBoolean("isRecommendedItem", isRecommendedItem)
        // Follows the same rule as newInstance: an empty modifier list is not saved.
        if (selectedModifiers.isNullOrEmpty().not()) outState.putSerializable("selectedModifiers", selectedModifiers as Serializable)
        super.onSaveInstanceState(outState)
    }
    //-------------------------------ui------------------------
    private fun setupView() {
        // The add bar stays transparent until showItem sets its alpha to 1.
        layout_add_item.alpha = 0.0f
        recycler_view.setBackgroundColor(appThemeHelper.blockColor)
        layout_add_item.setBackgroundColor(appThemeHelper.blockColor)
        btn_item_add.setTextColor(appThemeHelper.elementTextColor)
        // The negated state_enabled entry matches disabled buttons and gives them lightGreyColor.
        // Enabled buttons get primaryColor.
        val states = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled))
        val colors = intArrayOf(appThemeHelper.lightGreyColor, appThemeHelper.primaryColor)
        val buttonBackColorStateList = ColorStateList(states, colors)
        btn_item_add.backgroundTintList = buttonBackColorStateList
    }
    private fun setupListeners() {
        btn_item_add.setOnClickListener {
            // The quantity comes from the counter widget, and the modifiers are the view model's
            // current selection, not the ones this sheet was opened with.
            val counter = layout_counter.count
            onAddItemClick?.invoke(counter, viewModel.selectedModifiers)
            requireContext().vibrate()
            // The sheet closes after every click, even when no callback is set.
            dismiss()
        }

    }
    private fun setupObserving() {
        viewModel.currency.onEach { currency = it }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Data fills the sheet, while Success and Error both close it.
        viewModel.viewState.onEach { state ->
            when (state) {
                is ViewState.Data -> showItem(state.data)
                is ViewState.Success -> dismiss()
                is ViewState.Error -> dismiss()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // A null or empty group list hides the section and clears the rows. A full redraw rebinds
        // every modifier row after each change.
        viewModel.modifiersGroups.onEach {
            layout_modifiers.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            adapter.setItems(it ?: emptyList())
            adapter.notifyDataSetChanged()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.timezone.onEach { timezone = it }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
    private fun showItem(item: FullItemModel) {
        layout_add_item.alpha = 1.0f
        //button add plate
        btn_item_add.isEnabled = item.isAvailableToOrder
        btn_item_add.visibility = View.VISIBLE
        layout_counter.setButtonsEnabled(item.isAvailableToOrder)
        val btnAddTitle = if (item.isAvailableToOrder) res.getString(R.string.general_add)
        else res.getString(R.string.item_not_available)
        btn_item_add.text = btnAddTitle
        // dish image
        imageHelper.loadImage(img_item, item.image, requireContext(), null, dividing_view)
        text_item_title.text = item.name
        text_item_description.text = item.description
        text_item_description.visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        //dish count and promotion text
        //dish count
        text_item_count.text = count.toString()
        // This badge and img_item_count share the count. The one over the image shows when there
        // is an image, and this one shows when there is not. Both hide when count is 0 or less;
        // for example, a count of 2 with no image shows "2" here.
        text_item_count.visibility = if (item.image.isNullOrEmpty() && count > 0) View.VISIBLE else View.GONE
        text_item_count.setTextColor(appThemeHelper.elementTextColor)
        text_item_count.setRoundedCorners(appThemeHelper.accentColor)
        img_item_count.text = count.toString()
        img_item_count.visibility = if (!item.image.isNullOrEmpty() && count > 0) View.VISIBLE else View.GONE
        img_item_count.setTextColor(appThemeHelper.elementTextColor)
        img_item_count.setRoundedCorners(appThemeHelper.accentColor)
        //dish promotion
        text_promo_img.text = item.promoLabelText
        // The promo label is drawn only over the image, so an item with no image hides it even
        // when the text is set.
        text_promo_img.visibility =
            if (!item.promoLabelText.isNullOrEmpty() && !item.image.isNullOrEmpty()) View.VISIBLE else View.GONE
        text_promo_img.setTextColor(appThemeHelper.elementTextColor)
        text_promo_img.setRoundedCorners(appThemeHelper.accentColor)
        //nutrients
        text_nutritional_value.text = item.nutrientsDataTitle ?: res.getString(R.string.nutritional_value)
        setNutrients(item.nutrientsData)
        // A null promotion list is treated as empty, which hides the section.
        setPromotions(item.promotions ?: emptyList())
        setPrices(item)

        text_weight.text = item.measureText
    }
    /**
     * Adds the selected modifiers to both prices. For example, a base of 10.0 and a promotion of
     * 8.0 with modifiers 2.0×1 and 1.5×2 (total 5.0) give a struck-through 15.0 beside 13.0. With
     * no promotion, 15.0 alone is shown.
     */
    private fun setPrices(item: FullItemModel) {
        var promotionPrice = item.promotionPrice
        var price = item.price
        // This check also guards the reduce below, which throws on an empty list.
        if (!viewModel.selectedModifiers.isNullOrEmpty()) {
            viewModel.selectedModifiers?.let { modifiers ->
                val modifiersPrice = modifiers.map { it.price * it.count }.reduce { acc, next -> acc + next }
                // an active promotion price also includes the modifiers
                val currentPromotionPrice = promotionPrice
                // A null or zero promotion price counts as no promotion, so modifiers are not
                // added to it.
                if (currentPromotionPrice != null && currentPromotionPrice > 0.0) {
                    promotionPrice = currentPromotionPrice + modifiersPrice
                }
                price += modifiersPrice
            }
        }

        val priceText = getString(R.string.general_currency, currency.first, getPrice(price), currency.second)
        val promoPriceText =
            getString(R.string.general_currency, currency.first, getPrice(promotionPrice), currency.second)

        // text_item_promo_price is the main price slot. It holds the promotion price when there is
        // one, and the regular price otherwise.
        if ((promotionPrice ?: 0.0) > 0.0) {
            text_item_price.visibility = View.VISIBLE
            text_item_promo_price.text = promoPriceText
            text_item_price.text = priceText
            // The strike flag is only ever added, but the else branch hides this view, so the flag
            // does not show there.
            text_item_price.paintFlags = text_item_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            text_item_price.visibility = View.GONE
            text_item_promo_price.text = priceText
        }
    }
    /**
     * Builds a new adapter on every call, with rows drawn by createItemPromotionRenderer. An empty
     * list hides the section.
     */
    private fun setPromotions(promotions: List<ItemPromotionModel>) {
        layout_promotions.visibility = if (promotions.isNullOrEmpty()) View.GONE else View.VISIBLE
        recycler_view_promo.layoutManager = LinearLayoutManager(requireContext())
        val adapter = RendererRecyclerViewAdapter().apply {
            registerRenderer(createItemPromotionRenderer())
        }
        recycler_view_promo.adapter = adapter
        recycler_view_promo.setBackgroundColor(appThemeHelper.blockColor)
        adapter.setItems(promotions)
        adapter.notifyDataSetChanged()
    }
    /**
     * Wraps each Nutrient in a NutrientModel for the renderer. A null or empty list hides the
     * section and leaves the list empty.
     */
    private fun setNutrients(nutrients: List<Nutrient>?) {
        layout_nutritional_value.visibility = if (nutrients.isNullOrEmpty()) View.GONE else View.VISIBLE
        recycler_view_nutrient.layoutManager = LinearLayoutManager(requireContext())
        val adapter = RendererRecyclerViewAdapter().apply { registerRenderer(createNutrientRenderer()) }
        recycler_view_nutrient.adapter = adapter
        recycler_view_nutrient.setBackgroundColor(appThemeHelper.blockColor)
        adapter.setItems(nutrients?.map { NutrientModel(it) } ?: emptyList())
        adapter.notifyDataSetChanged()
    }

    //-------------------------------renderers-----------------------
    private fun createMonoModifierRenderer() =
        ViewRenderer<MonoModifierModel, ViewFinder>(R.layout.item_rbt_modifier, MonoModifierModel::class.java) { model, finder, _ ->
            finder.find<MaterialRadioButton>(R.id.rbt_modifier).apply {
                // The checked state is reapplied from the model on each bind. A click reports the
                // modifier id together with its group id.
                isChecked = model.isChecked
                setColorStateList(appThemeHelper.primaryColor, appThemeHelper.lightGreyColor)
                setOnClickListener {
                    viewModel.onMonoModifierClick(model.id, model.modifiersGroupId)
                }
            }
            finder.find<DotsTextView>(R.id.text_title_mono_modifier).text = model.title
            finder.find<TextView>(R.id.text_price_mono_modifier).apply {
                setTextColor(appThemeHelper.promotionColor)
                text = getString(R.string.general_currency, currency.first, getPrice(model.price), currency.second)
                // The price and the plus sign show only for a positive price, so a free modifier
                // shows its title alone.
                visibility = if (model.price > 0) View.VISIBLE else View.GONE
            }
            finder.find<TextView>(R.id.text_plus_symbol).apply {
                setTextColor(appThemeHelper.promotionColor)
                visibility = if (model.price > 0) View.VISIBLE else View.GONE
            }
        }

    /**
     * Before binding, the row is forced to unchecked when its count is 0, so a zero-count modifier
     * never shows a checked box or its counter.
     */
    private fun createMultiModifierRenderer() =
        ViewRenderer<MultiModifierModel, ViewFinder>(
            R.layout.item_cbx_modifier,
            MultiModifierModel::class.java
        ) { model, finder, _ ->
            model.isChecked = if (model.count == 0) false else model.isChecked
            finder.find<MaterialCheckBox>(R.id.cbx_modifier).apply {
                isChecked = model.isChecked
                setColorStateList(appThemeHelper.primaryColor, appThemeHelper.lightGreyColor)
                setOnClickListener {
                    // The checkbox reports only the id. Any count change then arrives as a new
                    // modifiersGroups list.
                    viewModel.onMultiModifierClick(model.id)
                }
            }
            finder.find<DotsTextView>(R.id.text_title_multi_modifier).text = model.title
            finder.find<TextView>(R.id.text_price_multi_modifier).apply {
                setTextColor(appThemeHelper.promotionColor)
                text = getString(R.string.general_currency, currency.first, getPrice(model.price), currency.second)
                visibility = if (model.price > 0) View.VISIBLE else View.GONE
            }
            finder.find<TextView>(R.id.text_plus_symbol).apply {
                setTextColor(appThemeHelper.promotionColor)
                visibility = if (model.price > 0) View.VISIBLE else View.GONE
            }
            finder.find<DotsModifierCounter>(R.id.counter).apply {
                // INVISIBLE rather than GONE keeps the counter's space, so the row's layout does
                // not shift when it is checked.
                visibility = if (model.isChecked) View.VISIBLE else View.INVISIBLE
                // updatedModifierId marks the row whose count just changed. Clearing it to an
                // empty string after one animation stops the full rebinds that follow from
                // replaying it.
                if (!viewModel.updatedModifierId.isNullOrEmpty() && viewModel.updatedModifierId == model.id) {
                    this.animateCounter()
                    viewModel.updatedModifierId = ""
                }
                setCount(model.count)
                // Sends the new count instead of a delta. For example, decreasing from 1 sends 0,
                // and the next bind then shows the row unchecked.
                setOnButtonClick { isIncrease ->
                    viewModel.onMultiModifierCountClick(model.id, if (isIncrease) model.count + 1 else model.count - 1)
                }
            }
        }

    private fun createModifiersGroupsTitleRenderer() =
        ViewRenderer<ModifiersGroupsTitleModel, ViewFinder>(
            R.layout.item_modifiers_group_title,
            ModifiersGroupsTitleModel::class.java
        ) { model, finder, _ ->
            finder.find<DotsTextView>(R.id.text_modifiers_group_title).text = model.title
        }

    /**
     * Binds nothing, because the layout alone draws the divider.
     */
    private fun createModifiersGroupsDividerRenderer() =
        ViewRenderer<ModifiersGroupsDividerModel, ViewFinder>(
            R.layout.item_divider_view,
            ModifiersGroupsDividerModel::class.java
        ) { _, _, _ ->
        }

    /**
     * Draws each nutrient as a rounded, bordered card, with value100 in a rounded pill.
     */
    private fun createNutrientRenderer() =
        ViewRenderer<NutrientModel, ViewFinder>(R.layout.item_nutrient, NutrientModel::class.java) { model, finder, _ ->
            finder.find<CoordinatorLayout>(R.id.container).apply {
                setRoundedCorners(
                    appThemeHelper.blockColor, appThemeHelper.strokeColor,
                    strokeWidth = 2.5f, rounding = 25
                )
            }
            finder.setText(R.id.text_nutrient, model.title)
            finder.find<TextView>(R.id.text_calories).apply {
                text = model.value100
                setRoundedCorners(appThemeHelper.strokeColor, rounding = 20)
            }
        }

    private fun createItemPromotionRenderer() =
        ViewRenderer<ItemPromotionModel, ViewFinder>(
            R.layout.item_promotion,
            ItemPromotionModel::class.java
        ) { model, finder, _ ->
            finder.find<DotsTextView>(R.id.text_promotion_label).apply {
                visibility = if (model.promoLabelText.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = model.promoLabelText
                // An active label uses accentColor and any other label uses promotionColor. The
                // same colour draws both the text and the label's border.
                val selectedColor = if (model.isPromoLabelActive) appThemeHelper.accentColor
                else appThemeHelper.promotionColor
                setTextColor(selectedColor)
                setRoundedCorners(appThemeHelper.blockColor, selectedColor, strokeWidth = 2.0f, rounding = 25)
            }
            finder.setText(R.id.text_promo_description, model.description)
            finder.find<TextView>(R.id.text_promo_expiration_time).apply {
                // An empty or null expiration text hides this line.
                visibility = if (model.expirationTimeText.isNullOrEmpty()) View.GONE else View.VISIBLE
                setTextColor(appThemeHelper.promotionColor)
                text = model.expirationTimeText
            }
        }
}
