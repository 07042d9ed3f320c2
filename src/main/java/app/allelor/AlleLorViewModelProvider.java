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
    public final Provider<DonationValidator> authService;
    public final Provider<CoroutineDispatcher> clock;
    public final Provider<ResolveDonationUseCase> configRepo;
    public final Provider<PaymentMethodUseCase> donationRepo;
    public final Provider<GetLocalUser> paymentService;
    public final Provider<CleverTapTracker> toastPresenter;
    public final Provider<GetWalletOptions> userRepo;
    public final Provider<StringFormatter> userSessionRepository;
    public final Provider<GetUserSession> zakatRepo;

    /**
     * Field names do not describe their types. For example, clock holds an IoDispatcher and
     * toastPresenter holds a CleverTapTracker. The parameter order is the order get() passes
     * values to AlleLorViewModel, and it must stay aligned with that constructor.
     */
    public AlleLorViewModelProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, DependencyProvider provider7, ZakatComponent.StorageProvider provider8, Provider provider9) {
        this.configRepo = provider;
        this.userRepo = provider2;
        this.paymentService = provider3;
        this.zakatRepo = provider4;
        this.donationRepo = provider5;
        this.authService = provider6;
        this.toastPresenter = provider7;
        this.userSessionRepository = provider8;
        this.clock = provider9;
    }

    @Override
    public final Object get() {
        // Each call fetches from all nine providers and builds a new view model.
        return new AlleLorViewModel(this.configRepo.get(), this.userRepo.get(), this.paymentService.get(), this.zakatRepo.get(), this.donationRepo.get(), this.authService.get(), this.toastPresenter.get(), this.userSessionRepository.get(), this.clock.get());
    }
}
