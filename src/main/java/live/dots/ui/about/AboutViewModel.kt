/*
 * View model for the about screen; local storage, analytics and Gson arrive through constructor
 * injection, and it has no members of its own.
 */
package live.dots.ui.about

import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.analytic.AnalyticManager
import live.dots.local.LocalStorageService
import live.dots.ui.common.CoroutineViewModel

@HiltViewModel
class AboutViewModel @Inject constructor(
    private val localStorageService: LocalStorageService,
    private val analyticManager: AnalyticManager,
    private val gson: Gson,
) : CoroutineViewModel()
