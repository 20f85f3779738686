/*
 * View model that Hilt builds for MainCompanyFragment on top of CoroutineViewModel. Its one
 * exposed value is the menu logo, read from LocalStorageService.
 */
package live.dots.ui.companies.main

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.local.LocalStorageService
import live.dots.repository.AddressRepository
import live.dots.repository.AppRepository
import live.dots.repository.CartRepository
import live.dots.repository.CompaniesRepository
import live.dots.repository.UserRepository
import live.dots.ui.common.CoroutineViewModel

/**
 * horizontalLogoForMenu is a getter, not a stored value, so each read asks LocalStorageService
 * again and sees a logo saved after construction.
 */
@HiltViewModel
class MainCompanyViewModel @Inject constructor(
    private val localStorageService: LocalStorageService,
    private val addressRepository: AddressRepository,
    private val appRepository: AppRepository,
    private val cartRepository: CartRepository,
    private val companiesRepository: CompaniesRepository,
    private val userRepository: UserRepository,
) : CoroutineViewModel() {

    /** The account's logo for the side menu. */
    val horizontalLogoForMenu: String
        get() = localStorageService.getHorizontalLogoForMenu()
}
