package session.accountlocked.factory;

import app.user.usecase.PaymentGateway;
import app.user.usecase.UsernameValidationUseCase;
import app.di10.DependencyProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import session.analytics.LockedAccountAnalytics;

import com.alvitec.android.session.presentation.accountlocked.AccountLockedViewModel;

/**
 * Builds a new AccountLockedViewModel on every get() and pulls each dependency from its provider at
 * that moment, so the providers passed in decide scoping.
 */
public final class AccountLockedProvider implements DependencyProvider {
    public final Provider<PaymentGateway> sessionProvider;
    public final Provider<LockedAccountAnalytics> resourceProvider;
    public final Provider<UsernameValidationUseCase> tokenProvider;
    public final Provider<CoroutineDispatcher> settingsProvider;

    /**
     * Parameter order differs from the contract's argument order. resourceProvider comes last here
     * but second in the AccountLockedViewModel call.
     */
    public AccountLockedProvider(Provider<PaymentGateway> sessionProvider, Provider<UsernameValidationUseCase> tokenProvider, Provider<CoroutineDispatcher> settingsProvider, DependencyProvider resourceProvider) {
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
        this.tokenProvider = tokenProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        PaymentGateway sessionRepository = this.sessionProvider.get();
        LockedAccountAnalytics analytics = this.resourceProvider.get();
        UsernameValidationUseCase token = this.tokenProvider.get();
        CoroutineDispatcher settings = this.settingsProvider.get();
        return new AccountLockedViewModel(sessionRepository, analytics, token, settings);
    }
}
