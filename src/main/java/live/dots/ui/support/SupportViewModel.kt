/*
 * ViewModel that Hilt builds with one private LocalStorageService and no other members.
 */
package live.dots.ui.support

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.local.LocalStorageService
import live.dots.ui.common.CoroutineViewModel

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val localStorageService: LocalStorageService,
) : CoroutineViewModel()
