/*
 * Holds the nine javax.inject Providers that CreateDonationViewModelFactory reads to build each
 * CreateDonationViewModel. Go by each field's generic type rather than its name: analyticsProvider
 * supplies a DonationValidator, userProvider supplies GetWalletOptions, and campaignProvider
 * supplies GetUserSession.
 */
package app.ui.callbacks;

import javax.inject.Provider;

import donation3.DonationValidator;
import donation3.ResolveDonationUseCase;

import app.wallet.GetWalletOptions;

import app.user.usecase.GetLocalUser;
import app.user.usecase.ValidateAuthUseCase;

import user.usecase.GetUserSession;
import user.usecase.PaymentMethodUseCase;

import donation.event2.DonationEventHandler;

import kotlinx.coroutines.CoroutineDispatcher;
public final class CreateDonationProviders {

    public final Provider<DonationValidator> analyticsProvider;

    public final Provider<GetUserSession> campaignProvider;

    public final Provider<PaymentMethodUseCase> categoryProvider;

    public final Provider<DonationEventHandler> currencyProvider;

    public final Provider<ResolveDonationUseCase> donationRepositoryProvider;

    /**
     * Supplies the CoroutineDispatcher, which the factory passes as the view model's last
     * constructor argument.
     */
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<ValidateAuthUseCase> messageProvider;

    public final Provider<GetLocalUser> paymentProvider;

    public final Provider<GetWalletOptions> userProvider;

    /**
     * Each Provider is stored as given and get() is not called here, so nothing is created until
     * the factory asks for a view model.
     */
    public CreateDonationProviders(Provider<ResolveDonationUseCase> donationRepositoryProvider, Provider<GetWalletOptions> userProvider, Provider<GetLocalUser> paymentProvider, Provider<GetUserSession> campaignProvider, Provider<PaymentMethodUseCase> categoryProvider, Provider<DonationValidator> analyticsProvider, Provider<DonationEventHandler> currencyProvider, Provider<ValidateAuthUseCase> messageProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.donationRepositoryProvider = donationRepositoryProvider;
        this.userProvider = userProvider;
        this.paymentProvider = paymentProvider;
        this.campaignProvider = campaignProvider;
        this.categoryProvider = categoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.currencyProvider = currencyProvider;
        this.messageProvider = messageProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}
