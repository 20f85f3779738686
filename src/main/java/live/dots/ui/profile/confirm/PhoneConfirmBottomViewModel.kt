/*
 * ViewModel that Hilt builds with a user repository, local storage, analytics and a Gson instance,
 * all kept as private properties; it declares nothing else.
 */
package live.dots.ui.profile.confirm

import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.analytic.AnalyticManager
import live.dots.local.LocalStorageService
import live.dots.repository.UserRepository
import live.dots.ui.common.CoroutineViewModel

@HiltViewModel
class PhoneConfirmBottomViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val localStorageService: LocalStorageService,
    private val analyticManager: AnalyticManager,
    private val gson: Gson,
) : CoroutineViewModel()
