/*
 * Runs an address edit form made of seven text inputs, a list of address-type chips and a confirm
 * button. A type choice comes from a chip tap, showData or clearFields. Each of these writes
 * currentSelectedType and calls showType, which shows or hides the flat block. Chip taps and
 * clearing also call the subclass hook onFilterSelected. collectInfo packs the field texts and
 * that type into a UserAddress. handleEmptyFieldsError turns validation results into field errors
 * and a popup. The adapter only exists after onViewCreated, and subclasses supply the type hook
 * and the back action.
 */
package live.dots.ui.address.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.vivchar.rendererrecyclerviewadapter.CompositeViewRenderer
import com.github.vivchar.rendererrecyclerviewadapter.RendererRecyclerViewAdapter
import com.github.vivchar.rendererrecyclerviewadapter.ViewFinder
import com.github.vivchar.rendererrecyclerviewadapter.ViewRenderer
import com.idapgroup.keyboardktx.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_edit_address.*
import live.dots.R
import live.dots.model.address.UserAddress
import live.dots.ui.address.validation.AddressValidateAction
import live.dots.ui.common.base.BaseDialogFragment
import live.dots.ui.common.custom.DotsFilter
import live.dots.ui.models.filters.TypesFilterModel
import live.dots.ui.models.intro.IntroCompositeModel
import live.dots.utils.extensions.setRoundedCorners
import live.dots.utils.extensions.smoothSnapToPosition
import live.dots.utils.helpers.KeyboardUtils

@AndroidEntryPoint
abstract class BaseAddressFragment : Hilt_BaseAddressFragment(R.layout.fragment_edit_address) {

    /**
     * Selected type id, starting at 0. collectInfo reads it, and the chip list uses it as the
     * scroll position.
     */
    private var currentSelectedType = 0
    /**
     * Called with the tapped chip's id, or with 0 on clear. It runs before currentSelectedType is
     * updated, so inside it that field still holds the previous type.
     */
    abstract fun onFilterSelected(id: Int)
    private val viewModel: BaseAddressViewModel by viewModels()
    protected abstract fun onBackPressed()

    /**
     * Assigned in onViewCreated, and reading it earlier throws. Renderers are registered only for
     * IntroCompositeModel rows holding TypesFilterModel items.
     */
    lateinit var adapter: RendererRecyclerViewAdapter

    /**
     * Arguments go in constructor order: the type, the seven field texts, then a flag that is
     * always false here.
     */
    fun collectInfo(): UserAddress {
        return UserAddress(
            currentSelectedType,
            inputCity.text,
            inputStreet.text,
            inputHouse.text,
            inputFlat.text,
            inputStage.text,
            inputNote.text,
            inputTitle.text,
            false
        )
    }
    /**
     * Optional fields default to null. A null type leaves the flat block and currentSelectedType
     * as they were. Passing type 1, for example, hides the flat block and stores 1.
     */
    fun showData(
        cityName: String?, street: String?, house: String?, flat: String? = null, stage: String? = null,
        note: String? = null, title: String? = null, type: Int? = null
    ) {
        inputCity.text = cityName
        inputStreet.text = street
        inputHouse.text = house
        inputFlat.text = flat
        inputStage.text = stage
        inputNote.text = note
        inputTitle.text = title

        type?.let {
            showType(it)
            currentSelectedType = it
        }
    }

    /**
     * A null list returns at once, with no popup. Otherwise each listed empty field is marked, and
     * other actions are ignored. The button is re-enabled and the popup shown even when the list
     * is empty.
     */
    fun handleEmptyFieldsError(actions: List<AddressValidateAction>?) {
        if (actions == null) return
        actions.forEach { action ->
            when (action) {
                AddressValidateAction.EMPTY_CITY -> inputCity.showError()
                AddressValidateAction.EMPTY_STREET -> inputStreet.showError()
                AddressValidateAction.EMPTY_HOUSE -> inputHouse.showError()
                AddressValidateAction.EMPTY_FLAT -> inputFlat.showError()
                AddressValidateAction.EMPTY_STAGE -> inputStage.showError()
                else -> Unit
            }
        }

        button.setButtonEnabled(true)
        showPopupEmptyFields()
    }

    /**
     * Hides the keyboard, then shows a dialog whose single close button dismisses it.
     */
    private fun showPopupEmptyFields() {
        view?.hideKeyboard()
        BaseDialogFragment(
            requireContext(),
            res.getString(R.string.general_oops),
            res.getString(R.string.general_alert_empty_fields_msg),
            res.getString(R.string.general_close),
            null,
            { dialogInterface, _ ->
                dialogInterface.dismiss()
            },
            null
        ).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler_view.layoutManager = LinearLayoutManager(requireContext())

        adapter = RendererRecyclerViewAdapter()
        recycler_view.adapter = adapter

        // The composite row inflates item_filters with an inner recycler. Each TypesFilterModel
        // inside it is drawn by the chip renderer, so the child renderer must be registered on the
        // composite and not on the adapter.
        adapter.registerRenderer(
            createTypesParentRenderer().registerRenderer(createTypesRenderer())
        )

        setupView()
        setupListeners()
    }

    private fun setupView() = with(appThemeHelper) {
        container_layout.setBackgroundColor(backgroundColor)
        toolbar.setDetailsImage(R.drawable.ic_delete)
        toolbar.setToolbarTitle(res.getString(R.string.address_edit_toolbar_title))

        container.setRoundedCorners(blockColor)
        recycler_view.setBackgroundColor(blockColor)

        button.setText(res.getString(R.string.address_edit_btn))

        inputCity.setHint(res.getString(R.string.city))
        inputCity.setImage(R.drawable.ic_city)
        // Length limits are 250 for city and street, 10 for house, flat and stage, and 100 for
        // note and title.
        inputCity.setMaxTextLength(250)

        inputStreet.setHint(res.getString(R.string.address_edit_street))
        inputStreet.setImage(R.drawable.ic_location)
        inputStreet.setMaxTextLength(250)

        inputHouse.setHint(res.getString(R.string.address_edit_house))
        inputHouse.setImage(R.drawable.ic_house)
        inputHouse.setMaxTextLength(10)

        inputFlat.setHint(res.getString(R.string.address_edit_flat))
        inputFlat.setImage(R.drawable.ic_flat)
        inputFlat.setMaxTextLength(10)

        inputStage.setHint(res.getString(R.string.address_edit_stage))
        inputStage.setImage(R.drawable.ic_stage)
        inputStage.setMaxTextLength(10)

        inputNote.setHint(res.getString(R.string.address_edit_note_full))
        inputNote.setImage(R.drawable.ic_note)
        inputNote.setSingleLine(false)
        inputNote.setMaxTextLength(100)

        inputTitle.setHint(res.getString(R.string.address_edit_title))
        inputTitle.setImage(R.drawable.ic_heart)
        inputTitle.setMaxTextLength(100)
    }

    private fun setupListeners() {
        // The details icon, set to a delete image above, wipes the whole form.
        toolbar.setOnDetailsClick {
            clearFields()
        }
        toolbar.setOnBackClick {
            onBackPressed()
        }
        // Hide the confirm button while the soft keyboard is shown
        KeyboardUtils.addKeyboardToggleListener(requireActivity(),
            object : KeyboardUtils.SoftKeyboardToggleListener {
                override fun onToggleSoftKeyboard(isVisible: Boolean) {
                    // The listener is tied to the activity, so it can fire when this fragment's
                    // view is gone and the synthetic button lookup is null.
                    if (button == null) return
                    button.animate().alpha(if (isVisible) 0f else 1f)
                    // Visibility changes at once while the alpha animates. Hiding therefore
                    // happens instantly, and the fade only shows when the button comes back.
                    button.visibility = if (isVisible) View.GONE else View.VISIBLE
                }
            })
    }

    private fun clearFields() {
        view?.hideKeyboard()
        inputCity.clear()
        inputStreet.clear()
        inputHouse.clear()
        inputFlat.clear()
        inputStage.clear()
        inputNote.clear()
        inputTitle.clear()

        // The type goes back to 0 as a tap on its chip does: chips, currentSelectedType, flat block.
        onFilterSelected(0)
        currentSelectedType = 0
        showType(0)
    }

    /**
     * On each bind the inner list scrolls to currentSelectedType as a position. Type 2, for
     * example, snaps to the third chip.
     */
    private fun createTypesParentRenderer(): CompositeViewRenderer<IntroCompositeModel, ViewFinder> =
        CompositeViewRenderer(
            R.layout.item_filters,
            live.dots.smachnogo.R.id.recycler_view,
            IntroCompositeModel::class.java
        ) { _, viewFinder: ViewFinder, _ ->
            viewFinder.find<RecyclerView>(live.dots.smachnogo.R.id.recycler_view).smoothSnapToPosition(requireContext(), currentSelectedType)
        }

    private fun createTypesRenderer(): ViewRenderer<TypesFilterModel, ViewFinder> =
        ViewRenderer(
            R.layout.item_filter,
            TypesFilterModel::class.java
        ) { item: TypesFilterModel, viewFinder: ViewFinder, _ ->

            viewFinder.find<DotsFilter>(R.id.filter).apply {
                setText(item.title)
                // The highlight comes only from the model's isSelected. A tap does not change it
                // here, so chips restyle only when new models are bound.
                if (item.isSelected)
                    setSelectedFilter()
                else
                    setUnselectedFilter()

                setOnClickListener {
                    // The hook runs first, then the stored type and the flat block update. Errors
                    // are cleared last, since the required fields may differ by type.
                    onFilterSelected(item.id)
                    currentSelectedType = item.id
                    showType(item.id)

                    clearErrors()
                }
            }
        }

    /**
     * Only the five fields that handleEmptyFieldsError can mark are cleared. Note and title never
     * get an error.
     */
    private fun clearErrors() {
        inputCity.clearError()
        inputStreet.clearError()
        inputHouse.clearError()
        inputFlat.clearError()
        inputStage.clearError()
    }

    // The flat block is shown only for address types 0 and 2; its hint reads "flat" only for type 0
    private fun showType(type: Int) {
        // Type 1 hides the block, type 2 shows it with the office hint, and type 0 shows it with
        // the flat hint. The hint is still set when the block is hidden.
        layout_flat.visibility = if (type == 0 || type == 2) View.VISIBLE else View.GONE
        val title = if (type == 0) res.getString(R.string.address_edit_flat) else res.getString(
            R.string.address_edit_office
        )
        inputFlat.setHint(title)
    }
}
