/*
 * Builds a new UpdatePasswordViewModel on each get() call. It pulls one value from each of five
 * providers and passes them to the constructor in this order: logout use case, password-change
 * interactor, strong-password validator, minimum-length validator and coroutine dispatcher.
 */
package session.password;

import app.auth.interactor.ChangePasswordInteractor;
import app.auth.interactor.LogoutUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import com.alvitec.android.session.presentation.updatepassword.UpdatePasswordViewModel;

import app.di10.DependencyProvider;

import javax.inject.Provider;

import app.auth.core.MinLengthPasswordValidator;
import app.auth.core.StrongPasswordValidator;

public final class UpdatePasswordViewModelProvider implements DependencyProvider {

    public final Provider<LogoutUseCase> sessionRepository;

    public final Provider<ChangePasswordInteractor> accountRepository;

    public final Provider<StrongPasswordValidator> profileRepository;

    public final Provider<MinLengthPasswordValidator> dispatcherProvider;

    public final Provider<CoroutineDispatcher> analyticsProvider;

    /**
     * The fourth argument fills analyticsProvider, which supplies the dispatcher. The fifth fills
     * dispatcherProvider, which supplies the minimum-length validator. Callers must pass them in
     * that order.
     */
    public UpdatePasswordViewModelProvider(Provider sessionRepository, Provider accountRepository, Provider profileRepository, Provider analyticsProvider, DependencyProvider dispatcherProvider) {
        this.sessionRepository = sessionRepository;
        this.accountRepository = accountRepository;
        this.profileRepository = profileRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked again on every get(), so whether the view models share these
        // objects depends on how each provider is scoped.
        Object obj = this.sessionRepository.get();
        Object obj2 = this.accountRepository.get();
        Object obj3 = this.profileRepository.get();
        Object obj4 = this.dispatcherProvider.get();
        Object obj5 = this.analyticsProvider.get();
        // The casts follow the field types, so a provider that yields the wrong type fails here
        // with ClassCastException.
        return new UpdatePasswordViewModel((LogoutUseCase) obj, (ChangePasswordInteractor) obj2, (StrongPasswordValidator) obj3, (MinLengthPasswordValidator) obj4, (CoroutineDispatcher) obj5);
    }
}
