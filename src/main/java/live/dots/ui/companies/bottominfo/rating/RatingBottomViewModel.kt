/*
 * Hilt view model that gets the companies repository by constructor injection and adds nothing to
 * CoroutineViewModel.
 */
package live.dots.ui.companies.bottominfo.rating

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.repository.CompaniesRepository
import live.dots.ui.common.CoroutineViewModel

@HiltViewModel
class RatingBottomViewModel @Inject constructor(
    private val companiesRepository: CompaniesRepository,
) : CoroutineViewModel()
