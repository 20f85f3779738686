/*
 * Bottom sheet that inflates fragment_bottom_details and fills its title and description from the
 * two strings passed to the constructor. It reads nothing else and has no callbacks.
 */
package live.dots.ui.companies.bottominfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.fragment_bottom_details.*
import live.dots.R

/**
 * A sheet with a title and its description, e.g. the company's delivery time.
 */
class DetailsBottomFragment(
    private val title: String,
    private val description: String
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bottom_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic view lookups need the view returned by onCreateView, so the texts are set
        // here.
        text_title.text = title
        text_description.text = description
    }
}
