/*
 * Dialog fragment whose onCreateDialog builds an AlertDialog from the strings and index given to
 * its constructor; an index of -1 leaves every row unchecked.
 */
package live.dots.ui.orders.checkout.helpers

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Single-choice list with the selected row checked; a tap hands its index back and closes.
 */
class CheckoutPicker(
    private val items: List<String>,
    private val selected: Int,
    private val onChoice: (Int) -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(items.toTypedArray(), selected) { dialog, which ->
                onChoice(which)
                // A single tap both picks a row and closes the dialog, since no confirm button is
                // added.
                dialog.dismiss()
            }
            .create()
}
