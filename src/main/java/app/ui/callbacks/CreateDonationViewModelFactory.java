/*
 * Builds a CreateDonationViewModel on each create call. It takes one value from each Provider in
 * CreateDonationProviders and passes along the SavedStateHandle it receives. Since get() runs
 * inside create, every view model draws from the providers again, under whatever scoping those
 * providers apply.
 */
package app.ui.callbacks;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di5.ViewModelCreator;

import com.alvitec.android.donation.create.CreateDonationViewModel;

import donation3.DonationValidator;
import donation3.ResolveDonationUseCase;

import app.wallet.GetWalletOptions;

import app.user.usecase.GetLocalUser;

import user.usecase.GetUserSession;
import user.usecase.PaymentMethodUseCase;

public final class CreateDonationViewModelFactory implements ViewModelCreator {

    public final CreateDonationProviders providers;

    public CreateDonationViewModelFactory(CreateDonationProviders providers) {
        this.providers = providers;
    }

    @Override
    public final ViewModel create(SavedStateHandle extras) {
        CreateDonationProviders createDonationProviders = this.providers;
        // Arguments must follow the view model constructor order: the six values fetched here,
        // then the SavedStateHandle, then the event handler, the auth validator and the
        // dispatcher.
        ResolveDonationUseCase resolveDonationUseCase = createDonationProviders.donationRepositoryProvider.get();
        GetWalletOptions getWalletOptions = createDonationProviders.userProvider.get();
        GetLocalUser getLocalUser = createDonationProviders.paymentProvider.get();
        GetUserSession getUserSession = createDonationProviders.campaignProvider.get();
        PaymentMethodUseCase paymentMethodUseCase = createDonationProviders.categoryProvider.get();
        DonationValidator donationValidator = createDonationProviders.analyticsProvider.get();
        return new CreateDonationViewModel(resolveDonationUseCase, getWalletOptions, getLocalUser, getUserSession, paymentMethodUseCase, donationValidator, extras, createDonationProviders.currencyProvider.get(), createDonationProviders.messageProvider.get(), createDonationProviders.dispatcherProvider.get());
    }
}
