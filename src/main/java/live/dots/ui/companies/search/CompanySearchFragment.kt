/*
 * Fragment holding an injected ImageHelper, which is filled when
 * Hilt_CompanySearchFragment.inject() runs; its layout id is 0.
 */
package live.dots.ui.companies.search

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.utils.helpers.ImageHelper

@AndroidEntryPoint
class CompanySearchFragment : Hilt_CompanySearchFragment(0) {

    @Inject
    lateinit var imageHelper: ImageHelper
}
