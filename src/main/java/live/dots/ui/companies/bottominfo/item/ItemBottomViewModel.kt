/*
 * Loads one item for a bottom sheet, builds a flat list of modifier rows for it and tracks what
 * the user picks. getItem fetches the item, wraps it with a promotion price and expiry labels in
 * currentItem, then fills modifiersGroups and finally viewState. The click handlers change rows of
 * modifiersGroups in place and re-emit the list. selectedModifiers turns checked rows back into
 * Modifier objects. The handlers read currentItem, so getItem must have finished first.
 */
package live.dots.ui.companies.bottominfo.item

import android.app.Application
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import live.dots.analytic.AnalyticManager
import live.dots.local.LocalStorageService
import live.dots.model.item.modifiers.Modifier
import live.dots.ui.common.CoroutineViewModel
import live.dots.ui.common.ViewState
import live.dots.ui.companies.ItemsInteractor
import live.dots.ui.models.item.FullItemModel
import live.dots.ui.models.item.ItemPromotionModel
import live.dots.ui.models.item.ModifierModel
import live.dots.ui.models.item.ModifiersGroupsDividerModel
import live.dots.ui.models.item.ModifiersGroupsTitleModel
import live.dots.ui.models.item.MonoModifierModel
import live.dots.ui.models.item.MultiModifierModel
import live.dots.utils.helpers.CurrencyHelper
import live.dots.utils.helpers.LanguageHelper
import live.dots.utils.helpers.schedulers.PromotionScheduleHelper

class ItemBottomViewModel @Inject constructor(
    private val itemsInteractor: ItemsInteractor,
    private val localStorageService: LocalStorageService,
    private val currencyHelper: CurrencyHelper,
    private val analyticManager: AnalyticManager,
    private val promotionScheduleHelper: PromotionScheduleHelper,
    private val context: Application,
) : CoroutineViewModel() {

    val viewState = MutableStateFlow<ViewState<FullItemModel>>(ViewState.Idle)
    val modifiersGroups = MutableStateFlow<List<ModifierModel>?>(null)
    var currency = MutableStateFlow<Pair<String, String>>(Pair("", ""))
    val timezone = MutableStateFlow("")
    private lateinit var currentItem: FullItemModel
    /**
     * Holds the id of the last multi modifier whose count was set above zero; nothing here clears
     * it.
     */
    var updatedModifierId = ""

    fun getItem(
        companyId: String,
        itemId: String,
        isRecommendedItem: Boolean,
        selectedModifiers: List<Modifier>? = null,
    ) = launch {
        try {
            currency.value = currencyHelper.currencyPair
            // The timezone is stored before promotions are mapped, because the expiry text below
            // reads timezone.value.
            timezone.value = localStorageService.getTimezone().orEmpty()
            // Recommended items are looked up by itemId alone; others also need companyId.
            val item = when (isRecommendedItem) {
                true -> itemsInteractor.getItem(itemId)
                false -> itemsInteractor.getItemById(companyId, itemId)
            }
            val resources = LanguageHelper.setResources(context)
            val promotions = item.promotions?.map {
                val pair = promotionScheduleHelper.getPromotionExpirationTimeTextAndColor(
                    resources, timezone.value, it)
                ItemPromotionModel(it, pair.first, pair.second) }
            // The shown price comes from the promotion helper rather than straight from the item.
            val price = promotionScheduleHelper.getPromotionPrice(item)
            currentItem = FullItemModel(item, price, promotions)
            analyticManager.logViewItemScreen(item)
            // The overload that takes selections returns null when none are given, so the plain
            // unchecked list is built instead.
            modifiersGroups.value = setupModifiersList(selectedModifiers) ?: setupModifiersList()
            // Data is emitted only after the modifier rows are ready.
            viewState.value = ViewState.Data(currentItem)


        } catch (e: Exception) {
            // Any failure, including in analytics or row building, ends as Error, and
            // modifiersGroups keeps whatever it held before.
            viewState.value = ViewState.Error(e)
        }
    }

    private fun setupModifiersList(): MutableList<ModifierModel> {
        val list = mutableListOf<ModifierModel>()
        currentItem.modifiersGroups.forEachIndexed { groupIndex, modifierGroup ->
            if (groupIndex > 0 && groupIndex < currentItem.modifiersGroups.size)
                list.add(ModifiersGroupsDividerModel())
            list.add(ModifiersGroupsTitleModel(modifierGroup.name))
            // Group type 0 is a single-choice (mono) group
            val modifiers =
                if (modifierGroup.type == 0)
                    // Mono rows carry their position within their own group.
                    modifierGroup.modifiers.mapIndexed { index, modifier ->
                        MonoModifierModel(index, modifier)
                    }
                else modifierGroup.modifiers.map { modifier -> MultiModifierModel(modifier)
                }
            list.addAll(modifiers)
        }
        return list
    }

    private fun setupModifiersList(
        selectedModifiers: List<Modifier>? = null
    ): MutableList<ModifierModel>? {
        selectedModifiers?.let { modifiers ->
            val list = mutableListOf<ModifierModel>()
            currentItem.modifiersGroups.forEachIndexed { groupIndex, modifierGroup ->
                if (groupIndex > 0 && groupIndex < currentItem.modifiersGroups.size)
                    list.add(ModifiersGroupsDividerModel())
                list.add(ModifiersGroupsTitleModel(modifierGroup.name))
                val newModifiers =
                    if (modifierGroup.type == 0) {
                        modifierGroup.modifiers.mapIndexed { index, modifier ->
                            MonoModifierModel(index, modifier,
                                modifiers.map { it.id }.contains(modifier.id))
                        }
                    } else {
                        modifierGroup.modifiers.map {
                            if (modifiers.map { modifier -> modifier.id }.contains(it.id))
                                // A selected multi row is built from the passed Modifier rather
                                // than the group's, so its saved count carries over.
                                MultiModifierModel(modifiers.first { modifier -> modifier.id == it.id }, true)
                            else MultiModifierModel(it)
                        }
                    }
                list.addAll(newModifiers)
            }
            return list
        }
        return null
    }

    fun onMonoModifierClick(modifierId: String, modifierGroupId: String) {
        val value = modifiersGroups.value
        value?.forEach {
            if (it is MonoModifierModel && it.modifiersGroupId == modifierGroupId)
                // In the clicked group only the clicked id ends up checked. Rows of other groups
                // are untouched.
                it.isChecked = it.id == modifierId
        }
        // The list was mutated in place, so emitting null and then the same list forces StateFlow
        // to notify collectors, since it skips a value equal to the current one.
        modifiersGroups.value = null
        modifiersGroups.value = value
        viewState.value = ViewState.Data(currentItem)
    }

    fun onMultiModifierClick(modifierId: String) {
        val value = modifiersGroups.value
        value?.find { it.id == modifierId }?.let {
            it.isChecked = !it.isChecked
            // The first check raises a zero count to 1. Unchecking leaves the count as it is.
            if (it.count == 0) it.count = 1
        }
        modifiersGroups.value = null
        modifiersGroups.value = value
        viewState.value = ViewState.Data(currentItem)
    }

    fun onMultiModifierCountClick(modifierId: String, modifiersCount: Int) {
        val value = modifiersGroups.value
        value?.find { it.id == modifierId }?.let {
            it.count = modifiersCount
        }
        // Only a positive count records the id. Setting zero leaves the last recorded id.
        when(modifiersCount > 0) {
            true -> updatedModifierId = modifierId
            false -> {}
        }
        modifiersGroups.value = null
        modifiersGroups.value = value
        viewState.value = ViewState.Data(currentItem)
    }

    val selectedModifiers: List<Modifier>?
        get() = modifiersGroups.value?.filter { it.isChecked }?.map {
            Modifier(it.id,
                it.title, it.price, it.modifiersGroupId, it.type, it.count)
        }

}
