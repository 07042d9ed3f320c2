/*
 * Builds AlleLorViewModel instances on demand from nine injected providers. The constructor stores
 * each provider in a final field. Each call to get() asks every provider for a value at that
 * moment and passes the nine values by position to a new view model, so each call yields a new
 * view model. Whether the dependencies are shared between view models depends on the providers
 * passed in.
 */
package app.allelor;

import kotlinx.coroutines.CoroutineDispatcher;
import donation3.ResolveDonationUseCase;
import donation3.DonationValidator;

import app.wallet.GetWalletOptions;

import app.user.usecase.GetLocalUser;
import user.usecase.GetUserSession;
import user.usecase.PaymentMethodUseCase;

import app.analytics5.CleverTapTracker;

import formatting.StringFormatter;

import app.zakat.di.ZakatComponent;

import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class AlleLorViewModelProvider implements DependencyProvider {
    public final Provider<DonationValidator> donationValidatorProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<ResolveDonationUseCase> resolveDonationUseCaseProvider;
    public final Provider<PaymentMethodUseCase> paymentMethodUseCaseProvider;
    public final Provider<GetLocalUser> getLocalUserProvider;
    public final Provider<CleverTapTracker> cleverTapTrackerProvider;
    public final Provider<GetWalletOptions> getWalletOptionsProvider;
    public final Provider<StringFormatter> stringFormatterProvider;
    public final Provider<GetUserSession> getUserSessionProvider;

    /**
     * The parameter order is the order get() passes values to AlleLorViewModel, and it must stay aligned with that constructor.
     */
    public AlleLorViewModelProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, DependencyProvider provider7, ZakatComponent.StorageProvider provider8, Provider provider9) {
        // Arguments are stored by position, and the order the fields are declared in plays no
        // part. provider7 and provider8 arrive under their own declared types rather than
        // Provider.
        this.resolveDonationUseCaseProvider = provider;
        this.getWalletOptionsProvider = provider2;
        this.getLocalUserProvider = provider3;
        this.getUserSessionProvider = provider4;
        this.paymentMethodUseCaseProvider = provider5;
        this.donationValidatorProvider = provider6;
        this.cleverTapTrackerProvider = provider7;
        this.stringFormatterProvider = provider8;
        this.dispatcherProvider = provider9;
    }

    @Override
    public final Object get() {
        // Java evaluates these get() calls left to right, so a provider that throws stops
        // construction before the later providers are asked.
        return new AlleLorViewModel(this.resolveDonationUseCaseProvider.get(), this.getWalletOptionsProvider.get(), this.getLocalUserProvider.get(), this.getUserSessionProvider.get(), this.paymentMethodUseCaseProvider.get(), this.donationValidatorProvider.get(), this.cleverTapTrackerProvider.get(), this.stringFormatterProvider.get(), this.dispatcherProvider.get());
    }
}
