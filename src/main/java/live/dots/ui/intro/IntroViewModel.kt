/*
 * View model on CoroutineViewModel that takes AppRepository and LocalStorageService through Hilt
 * constructor injection and declares nothing else.
 */
package live.dots.ui.intro

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.local.LocalStorageService
import live.dots.repository.AppRepository
import live.dots.ui.common.CoroutineViewModel

@HiltViewModel
class IntroViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val localStorageService: LocalStorageService,
) : CoroutineViewModel()
