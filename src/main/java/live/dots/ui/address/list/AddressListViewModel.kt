/*
 * View model for the address list. It receives the address repository and local storage and
 * declares no members of its own.
 */
package live.dots.ui.address.list

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.local.LocalStorageService
import live.dots.repository.AddressRepository
import live.dots.ui.common.CoroutineViewModel

@HiltViewModel
class AddressListViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val localStorageService: LocalStorageService,
) : CoroutineViewModel()
