/*
 * Fragment with layout id 0 whose lateinit localStorageService is set when
 * Hilt_ReviewCompleteFragment.inject() runs.
 */
package live.dots.ui.complete.review

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.local.LocalStorageService

@AndroidEntryPoint
class ReviewCompleteFragment : Hilt_ReviewCompleteFragment(0) {

    @Inject
    lateinit var localStorageService: LocalStorageService
}
