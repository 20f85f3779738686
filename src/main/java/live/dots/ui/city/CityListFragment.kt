/*
 * Shows a selectable list of cities and sends the chosen city back to the previous screen. On view
 * creation, the views are styled and the adapter is built with two renderers. setupObserving then
 * collects the view model's state and routes it to the adapter, an error dialog and the progress
 * bar. Tapping an active city tells the view model, posts the city's center coordinates as a
 * fragment result and pops the back stack. The "another city" row opens address editing instead.
 * Both the toolbar arrow and system back navigate up only when the argument flag is true.
 */
package live.dots.ui.city

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.vivchar.rendererrecyclerviewadapter.RendererRecyclerViewAdapter
import com.github.vivchar.rendererrecyclerviewadapter.ViewFinder
import com.github.vivchar.rendererrecyclerviewadapter.ViewRenderer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import live.dots.R
import live.dots.ui.common.ViewState
import live.dots.ui.common.base.BaseDialogFragment
import live.dots.ui.common.custom.DotsGeneralToolbar
import live.dots.ui.common.custom.DotsImageView
import live.dots.ui.common.custom.DotsProgressBar
import live.dots.ui.models.city.AnotherCityModel
import live.dots.ui.models.city.CityShortModel
import live.dots.utils.extensions.setRoundedCorners

@AndroidEntryPoint
class CityListFragment : Hilt_CityListFragment(R.layout.fragment_city_list) {

    /**
     * Created in onViewCreated before setupObserving runs, because the state handler writes into
     * it; any earlier access throws.
     */
    private lateinit var adapter: RendererRecyclerViewAdapter
    private val viewModel: CityListViewModel by viewModels()

    /**
     * Read from the arguments on every access; missing arguments or a missing key give false,
     * which hides the toolbar arrow and makes system back do nothing.
     */
    private val shouldShowButtonBack
        get() = arguments?.getBoolean(ARG_SHOULD_SHOW_BTN_BACK) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press is always consumed; it only navigates up when going back is allowed
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (shouldShowButtonBack) {
                        onBackPressed()
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CoordinatorLayout>(R.id.container_layout)
            .setBackgroundColor(appThemeHelper.backgroundColor)
        requireView().findViewById<DotsGeneralToolbar>(R.id.toolbar)
            .setToolbarTitle(res.getString(R.string.city_list_toolbar_title))

        // Both renderers use the same item layout; the adapter picks one per item by the item's
        // model class (CityShortModel or AnotherCityModel).
        adapter = RendererRecyclerViewAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.registerRenderer(createCityListRenderer())
        adapter.registerRenderer(createAnotherCityRenderer())

        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .setBackgroundColor(appThemeHelper.backgroundColor)

        requireView().findViewById<DotsGeneralToolbar>(R.id.toolbar)
            .setIsBtnBackVisible(shouldShowButtonBack)

        requireView().findViewById<DotsGeneralToolbar>(R.id.toolbar)
            .setOnBackClick { onBackPressed() }

        setupObserving()
    }

    private fun onBackPressed() {
        findNavController().navigateUp()
    }

    private fun setupObserving() {
        // Collected in the view lifecycle's scope, so collection stops with the view and the
        // requireView calls inside do not outlive it.
        viewModel.viewState.onEach { state ->
            when (state) {
                is ViewState.Data -> {
                    adapter.setItems(state.data)
                    // Every Data state replaces the whole list and redraws every row, with no
                    // diffing.
                    adapter.notifyDataSetChanged()
                }
                is ViewState.Error -> showErrorDialog(state.error)
                else -> Unit
            }
            // Runs for every state, so the progress bar is hidden on Data, Error and any other
            // non-Loading state.
            requireView().findViewById<DotsProgressBar>(R.id.progress).isVisible = state is ViewState.Loading
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun createCityListRenderer(): ViewRenderer<CityShortModel, ViewFinder> {
        return ViewRenderer(R.layout.item_general, CityShortModel::class.java) { model, finder, _ ->
            finder.setText(R.id.text_item_list, model.name)
            finder.find<ConstraintLayout>(live.dots.smachnogo.R.id.container)
                .setRoundedCorners(appThemeHelper.blockColor)
            finder.find<ConstraintLayout>(live.dots.smachnogo.R.id.container).setOnClickListener {

                // Only status 1 is selectable; inactive, paused, soon and any unknown status fall
                // through to the unavailable dialog.
                if (model.status == CITY_STATUS_ACTIVE) {
                    // Launched in the fragment's lifecycleScope rather than the view's. The result
                    // and the back-stack pop below run right away, without waiting for selectCity
                    // to finish.
                    lifecycleScope.launch {
                        viewModel.selectCity(model)
                    }
                    // Whichever fragment listens on the "city_center" key receives the coordinates
                    // under "arg_city_center_coordinates".
                    setFragmentResult(
                        "city_center",
                        bundleOf("arg_city_center_coordinates" to model.centerCoordinates)
                    )
                    findNavController().popBackStack()
                } else {
                    // The dialog gets only a close button, whose handler just dismisses it, so the
                    // user stays on the list.
                    BaseDialogFragment(
                        requireContext(),
                        res.getString(R.string.service_temporary_unavailable),
                        res.getString(R.string.service_unavailable_description),
                        res.getString(R.string.general_close),
                        null,
                        { dialog, _ -> dialog.dismiss() },
                        null
                    ).show()
                }
            }
        }
    }

    private fun createAnotherCityRenderer(): ViewRenderer<AnotherCityModel, ViewFinder> {
        // The model is ignored; the row always shows the same text and primary-colored text and
        // icon, and a tap goes to the edit-address screen.
        return ViewRenderer(R.layout.item_general, AnotherCityModel::class.java) { _, finder, _ ->
            finder.find<TextView>(R.id.text_item_list).also {
                finder.setText(R.id.text_item_list, res.getText(R.string.address_list_i_am_in_another_city))
                it.setTextColor(appThemeHelper.primaryColor)
            }
            finder.find<DotsImageView>(R.id.img_item_list).setColorFilter(appThemeHelper.primaryColor)
            finder.find<ConstraintLayout>(live.dots.smachnogo.R.id.container)
                .setRoundedCorners(appThemeHelper.blockColor)
            finder.find<ConstraintLayout>(live.dots.smachnogo.R.id.container).setOnClickListener {
                findNavController().navigate(R.id.cityListFragment_toEditAddressFragment)
            }
        }
    }

    /**
     * The status constants are compared against CityShortModel.status; only CITY_STATUS_ACTIVE is
     * checked in this class.
     */
    companion object {

        const val ARG_SHOULD_SHOW_BTN_BACK = "should_show_button_back"

        const val CITY_STATUS_INACTIVE = 0
        const val CITY_STATUS_ACTIVE = 1
        const val CITY_STATUS_PAUSED = 2
        const val CITY_STATUS_SOON = 3
    }
}
