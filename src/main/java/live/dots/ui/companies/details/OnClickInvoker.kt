/*
 * Runs the fragment's onClick callback, which must already be set because the non-null assertion
 * throws otherwise.
 */
package live.dots.ui.companies.details

internal class OnClickInvoker(
    private val fragment: CompanyDetailsFragment
) {

    fun invoke() {
        fragment.onClick!!.invoke()
    }
}
