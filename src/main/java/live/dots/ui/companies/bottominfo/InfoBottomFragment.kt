/*
 * Bottom sheet that reuses the details layout for a company's name and description and adds one
 * tappable line per address. The click callback comes from the constructor. A tap first passes the
 * address id on, then closes the sheet.
 */
package live.dots.ui.companies.bottominfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.fragment_bottom_details.*
import live.dots.R
import live.dots.model.company.Company

/**
 * The company's name, description and addresses; tapping an address hands its id on.
 */
class InfoBottomFragment(
    private val company: Company,
    private val onAddressClick: (addressId: String?) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Only calls the constructor with the same two arguments.
     */
    companion object {
        fun newInstance(company: Company, onAddressClick: (addressId: String?) -> Unit) =
            InfoBottomFragment(company, onAddressClick)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bottom_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        text_title.text = company.name
        text_description.text = company.description
        // One TextView per address is added in list order; no addresses leaves the container
        // empty.
        company.addresses.forEach { address ->
            layout_addresses.addView(TextView(requireContext()).apply {
                text = address.address
                // The padding is in pixels: 24 above and below each line.
                setPadding(0, 24, 0, 24)
                setOnClickListener {
                    // The callback runs before dismiss, so it still gets the id while the sheet is
                    // open.
                    onAddressClick(address.id)
                    dismiss()
                }
            })
        }
    }
}
