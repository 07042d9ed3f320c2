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

import app.di10.e_2;

import To.a_2;

/**
 * Creates a new CreatePasswordViewModel on each get() call, reading all ten providers during that
 * call. Field names do not describe their types, e.g. dispatcherProvider yields a
 * StrongPasswordValidator.
 */
public final class CreatePasswordViewModelProvider implements e_2 {
    public final a_2<LoginInteractor> loginRepositoryProvider;
    public final a_2<RegisterPasswordInteractor> accountRepositoryProvider;
    public final a_2<ResetSubmitPasswordInteractor> passwordPolicyProvider;
    public final a_2<ValidateAuthUseCase> analyticsProvider;
    public final a_2<UsernameValidationUseCase> validatorProvider;
    public final a_2<RegistrationTracker> sessionProvider;
    public final a_2<SetPasswordTracker> tokenProvider;
    public final a_2<StrongPasswordValidator> dispatcherProvider;
    public final a_2<UpdateUserAnalyticsProfile> navigatorProvider;
    public final a_2<TrackSessionNonFatalEvent> errorMapperProvider;

    /**
     * Parameters are raw types, so nothing checks here that each provider yields the type its
     * field declares. A mismatch surfaces as a ClassCastException in get(). The eighth parameter
     * is declared as e_2, not a_2.
     */
    public CreatePasswordViewModelProvider(a_2 loginRepositoryProvider, a_2 accountRepositoryProvider, a_2 passwordPolicyProvider, a_2 analyticsProvider, a_2 validatorProvider, a_2 sessionProvider, a_2 tokenProvider, e_2 dispatcherProvider, a_2 navigatorProvider, a_2 errorMapperProvider) {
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
        // These reads and the constructor arguments follow CreatePasswordViewModel's parameter
        // order. Adding or moving a dependency means changing the field, the constructor
        // parameter, this read and the argument list together.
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
        return new CreatePasswordViewModel(loginInteractorInterface, accountInteractorInterface, passwordInteractorInterface, trackerInteractorInterface, validatorI, sessionAnalyticsTracker, tokenProviderI, passwordPolicy, userAnalyticsProfileUseCase, trackSessionNonFatalEvent);
    }
}
