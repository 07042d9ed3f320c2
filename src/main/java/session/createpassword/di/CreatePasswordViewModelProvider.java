/*
 * Builds a CreatePasswordViewModel from ten injected providers. The constructor only stores them,
 * and each get() call pulls one value from every provider and passes them on, so every call yields
 * a new view model. Field names do not follow their types, so go by the declared type when wiring
 * or changing a dependency.
 */
package session.createpassword.di;

import app.auth.interactor.LoginInteractor;
import app.auth.interactor.RegisterPasswordInteractor;
import app.auth.interactor.ResetSubmitPasswordInteractor;

import app.user.usecase.ValidateAuthUseCase;
import app.user.usecase.UsernameValidationUseCase;

import com.alvitec.android.session.presentation.createpassword.CreatePasswordViewModel;

import session.analytics.RegistrationTracker;
import session.analytics.SetPasswordTracker;
import session.analytics.TrackSessionNonFatalEvent;
import session.analytics.UpdateUserAnalyticsProfile;

import app.auth.core.StrongPasswordValidator;

import app.di10.DependencyProvider;
import javax.inject.Provider;

public final class CreatePasswordViewModelProvider implements DependencyProvider {
    /**
     * Name and type differ for most fields below: for example, dispatcherProvider supplies the
     * StrongPasswordValidator and navigatorProvider the UpdateUserAnalyticsProfile.
     */
    public final Provider<LoginInteractor> loginRepositoryProvider;
    public final Provider<RegisterPasswordInteractor> accountRepositoryProvider;
    public final Provider<ResetSubmitPasswordInteractor> passwordPolicyProvider;
    public final Provider<ValidateAuthUseCase> analyticsProvider;
    public final Provider<UsernameValidationUseCase> validatorProvider;
    public final Provider<RegistrationTracker> sessionProvider;
    public final Provider<SetPasswordTracker> tokenProvider;
    public final Provider<StrongPasswordValidator> dispatcherProvider;
    public final Provider<UpdateUserAnalyticsProfile> navigatorProvider;
    public final Provider<TrackSessionNonFatalEvent> errorMapperProvider;

    /**
     * Parameters are raw types, so nothing checks here that each provider yields the type its
     * field declares. A mismatch surfaces as a ClassCastException in get().
     */
    public CreatePasswordViewModelProvider(Provider loginRepositoryProvider, Provider accountRepositoryProvider, Provider passwordPolicyProvider, Provider analyticsProvider, Provider validatorProvider, Provider sessionProvider, Provider tokenProvider, Provider dispatcherProvider, Provider navigatorProvider, Provider errorMapperProvider) {
        // Each parameter goes to the field of the same name, so the caller's argument order
        // decides which provider backs which type.
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.passwordPolicyProvider = passwordPolicyProvider;
        this.analyticsProvider = analyticsProvider;
        this.validatorProvider = validatorProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.navigatorProvider = navigatorProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    @Override
    public final Object get() {
        // Reads run in constructor order, from the login interactor to the non-fatal event
        // tracker. If one provider throws, the later ones are never called and no view model is
        // built.
        LoginInteractor loginInteractorInterface = this.loginRepositoryProvider.get();
        RegisterPasswordInteractor accountInteractorInterface = this.accountRepositoryProvider.get();
        ResetSubmitPasswordInteractor passwordInteractorInterface = this.passwordPolicyProvider.get();
        ValidateAuthUseCase trackerInteractorInterface = this.analyticsProvider.get();
        UsernameValidationUseCase validatorI = this.validatorProvider.get();
        RegistrationTracker sessionAnalyticsTracker = this.sessionProvider.get();
        SetPasswordTracker tokenProviderI = this.tokenProvider.get();
        StrongPasswordValidator passwordPolicy = this.dispatcherProvider.get();
        UpdateUserAnalyticsProfile userAnalyticsProfileUseCase = this.navigatorProvider.get();
        TrackSessionNonFatalEvent trackSessionNonFatalEvent = this.errorMapperProvider.get();
        // Argument order must match CreatePasswordViewModel's parameters: the login,
        // register-password and reset-password interactors, auth and username validation, the two
        // trackers, the password validator, the profile updater and the non-fatal event tracker.
        return new CreatePasswordViewModel(loginInteractorInterface, accountInteractorInterface, passwordInteractorInterface, trackerInteractorInterface, validatorI, sessionAnalyticsTracker, tokenProviderI, passwordPolicy, userAnalyticsProfileUseCase, trackSessionNonFatalEvent);
    }
}
