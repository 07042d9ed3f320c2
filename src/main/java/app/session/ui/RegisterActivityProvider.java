/*
 * Provider that assembles a RegisterViewModel from eleven injected javax.inject.Provider
 * instances. The constructor only stores them in typed fields, and all the work happens in get().
 * get() reads each field once and passes the eleven values straight to RegisterViewModel's
 * constructor.
 */
package app.session.ui;

import app.auth.interactor.CheckRegisterDraft;
import app.auth.interactor.LoginWithSocialMediaInteractor;
import app.user.usecase.UsernameValidationUseCase;
import app.user.usecase.ValidateAuthUseCase;
import app.otp.SessionConfig;
import session.analytics.RegisterInteractionTracker;
import session.analytics.TrackSessionNonFatalEvent;
import session.analytics.UpdateUserAnalyticsProfile;
import session.analytics.RegistrationTracker;
import app.common.resource.StringResources;
import app.providers.OtpState;
import com.alvitec.android.session.presentation.register.RegisterViewModel;

import app.di10.DependencyProvider;
import javax.inject.Provider;

/**
 * DI provider for RegisterViewModel
 */
public final class RegisterActivityProvider implements DependencyProvider {
    /**
     * The constructor fills these fields by position, not by name.
     */
    public final javax.inject.Provider<UsernameValidationUseCase> useCaseProvider;
    public final javax.inject.Provider<ValidateAuthUseCase> validateAuthUseCaseProvider;
    public final javax.inject.Provider<CheckRegisterDraft> checkRegisterDraftProvider;
    public final javax.inject.Provider<LoginWithSocialMediaInteractor> loginWithSocialMediaInteractorProvider;
    public final javax.inject.Provider<RegistrationTracker> registrationTrackerProvider;
    public final javax.inject.Provider<RegisterInteractionTracker> registerInteractionTrackerProvider;
    public final javax.inject.Provider<UpdateUserAnalyticsProfile> updateUserAnalyticsProfileProvider;
    public final javax.inject.Provider<TrackSessionNonFatalEvent> trackSessionNonFatalEventProvider;
    public final javax.inject.Provider<SessionConfig> configProvider;
    public final javax.inject.Provider<StringResources> stringResourcesProvider;
    public final javax.inject.Provider<OtpState> otpStateProvider;

    public RegisterActivityProvider(
            javax.inject.Provider loginUseCase,
            javax.inject.Provider registerUseCase,
            javax.inject.Provider validateAuthUseCase,
            javax.inject.Provider analytics,
            javax.inject.Provider navigator,
            Provider tokenManager,
            javax.inject.Provider sessionManager,
            javax.inject.Provider authRepository,
            javax.inject.Provider localeManager,
            javax.inject.Provider flagsClient,
            javax.inject.Provider stringResourcesProvider
    ) {
        // The parameter names do not match the fields they fill. The rule is position: the i-th
        // constructor argument becomes the i-th RegisterViewModel argument in get(). For example,
        // the third, validateAuthUseCase, goes to useCaseProvider and becomes the
        // UsernameValidationUseCase. The eighth, authRepository, becomes StringResources. The
        // eleventh, stringResourcesProvider, goes to otpStateProvider and becomes OtpState.
        // Changing the parameter order therefore means changing both these assignments and the
        // call in get().
        this.loginWithSocialMediaInteractorProvider = loginUseCase;
        this.validateAuthUseCaseProvider = registerUseCase;
        this.useCaseProvider = validateAuthUseCase;
        this.registrationTrackerProvider = analytics;
        this.registerInteractionTrackerProvider = navigator;
        this.configProvider = tokenManager;
        this.checkRegisterDraftProvider = sessionManager;
        this.stringResourcesProvider = authRepository;
        this.updateUserAnalyticsProfileProvider = localeManager;
        this.trackSessionNonFatalEventProvider = flagsClient;
        this.otpStateProvider = stringResourcesProvider;
    }

    /**
     * Builds a new RegisterViewModel on every call from each provider's current value, and nothing
     * is cached. The arguments are positional and must stay in RegisterViewModel's constructor order.
     */
    @Override
    public final Object get() {
        // The constructor takes raw Providers, so a Provider of the wrong type is only caught
        // here, as a ClassCastException when its value is assigned to the typed local.
        LoginWithSocialMediaInteractor loginUseCase = this.loginWithSocialMediaInteractorProvider.get();
        ValidateAuthUseCase validateAuthUseCase = this.validateAuthUseCaseProvider.get();
        UsernameValidationUseCase usernameValidationUseCase = this.useCaseProvider.get();
        RegistrationTracker registrationTracker = this.registrationTrackerProvider.get();
        RegisterInteractionTracker registerInteractionTracker = this.registerInteractionTrackerProvider.get();
        SessionConfig sessionConfig = this.configProvider.get();
        CheckRegisterDraft checkRegisterDraft = this.checkRegisterDraftProvider.get();
        StringResources stringResources = this.stringResourcesProvider.get();
        UpdateUserAnalyticsProfile updateUserAnalyticsProfile = this.updateUserAnalyticsProfileProvider.get();
        TrackSessionNonFatalEvent trackSessionNonFatalEvent = this.trackSessionNonFatalEventProvider.get();
        OtpState otpState = this.otpStateProvider.get();
        return new RegisterViewModel(loginUseCase, validateAuthUseCase, usernameValidationUseCase, registrationTracker, registerInteractionTracker, sessionConfig, checkRegisterDraft, stringResources, updateUserAnalyticsProfile, trackSessionNonFatalEvent, otpState);
    }
}
