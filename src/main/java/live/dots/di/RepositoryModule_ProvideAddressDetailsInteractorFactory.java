/*
 * Static accessor that asks RepositoryModule for the AddressDetailsInteractor built on the given
 * AddressRepository, throwing NullPointerException if the module returns null.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.repository.AddressRepository;
import live.dots.ui.address.validation.AddressDetailsInteractor;

public final class RepositoryModule_ProvideAddressDetailsInteractorFactory {
  public static AddressDetailsInteractor provideAddressDetailsInteractor(AddressRepository addressRepository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAddressDetailsInteractor(addressRepository));
  }
}
