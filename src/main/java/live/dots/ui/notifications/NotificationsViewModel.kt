/*
 * View model on CoroutineViewModel that takes UserRepository and LocalStorageService through Hilt
 * constructor injection and declares nothing else.
 */
package live.dots.ui.notifications

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.local.LocalStorageService
import live.dots.repository.UserRepository
import live.dots.ui.common.CoroutineViewModel

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val localStorageService: LocalStorageService,
) : CoroutineViewModel()
