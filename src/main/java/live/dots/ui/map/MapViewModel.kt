/*
 * View model on CoroutineViewModel that takes LocalStorageService and AddressRepository through
 * Hilt constructor injection and declares nothing else.
 */
package live.dots.ui.map

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.local.LocalStorageService
import live.dots.repository.AddressRepository
import live.dots.ui.common.CoroutineViewModel

@HiltViewModel
class MapViewModel @Inject constructor(
    private val localStorageService: LocalStorageService,
    private val addressRepository: AddressRepository,
) : CoroutineViewModel()
