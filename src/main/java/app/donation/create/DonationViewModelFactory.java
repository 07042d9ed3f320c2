/*
 * Creates a CreateDonationV2ViewModel from the providers held in a DonationCreateComponent and the
 * SavedStateHandle passed to create. Each create call fetches every provider once and returns a
 * new view model.
 */
package app.donation.create;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di5.ViewModelCreator;

import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel;

public final class DonationViewModelFactory implements ViewModelCreator {
  public final DonationCreateComponent component;

  public DonationViewModelFactory(DonationCreateComponent component) {
    this.component = component;
  }

  @Override
  public final ViewModel create(SavedStateHandle savedStateHandle) {
    DonationCreateComponent donationCreateComponent = this.component;
    // There are sixteen positional arguments, and their order must match the view model
    // constructor. The SavedStateHandle goes twelfth, between the donation validator and the event
    // handler, rather than at either end, so adding a provider means checking its exact slot.
    CreateDonationV2ViewModel createDonationV2ViewModel =
        new CreateDonationV2ViewModel(
            donationCreateComponent.resolveDonationUseCaseProvider.get(),
            donationCreateComponent.getWalletOptionsProvider.get(),
            donationCreateComponent.getLocalUserProvider.get(),
            donationCreateComponent.getAndSaveUserDetailProvider.get(),
            donationCreateComponent.usernameValidationUseCaseProvider.get(),
            donationCreateComponent.stringResourcesProvider.get(),
            donationCreateComponent.getTippingConfigProvider.get(),
            donationCreateComponent.getTippingExperimentUseCaseProvider.get(),
            donationCreateComponent.getUserSessionProvider.get(),
            donationCreateComponent.paymentMethodUseCaseProvider.get(),
            donationCreateComponent.donationValidatorProvider.get(),
            savedStateHandle,
            donationCreateComponent.donationEventHandlerProvider.get(),
            donationCreateComponent.validateAuthUseCaseProvider.get(),
            donationCreateComponent.stringFormatterProvider.get(),
            donationCreateComponent.dispatcherProvider.get());
    return createDonationV2ViewModel;
  }
}
