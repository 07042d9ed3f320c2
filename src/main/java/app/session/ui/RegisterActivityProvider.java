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
     * Field names do not match what the fields hold, so go by the type argument. The constructor
     * fills these fields by position, not by name.
     */
    public final javax.inject.Provider<UsernameValidationUseCase> useCaseProvider;
    public final javax.inject.Provider<ValidateAuthUseCase> repositoryProvider;
    public final javax.inject.Provider<CheckRegisterDraft> sessionProvider;
    public final javax.inject.Provider<LoginWithSocialMediaInteractor> analyticsProvider;
    public final javax.inject.Provider<RegistrationTracker> navigatorProvider;
    public final javax.inject.Provider<RegisterInteractionTracker> tokenProvider;
    public final javax.inject.Provider<UpdateUserAnalyticsProfile> authProvider;
    public final javax.inject.Provider<TrackSessionNonFatalEvent> localeProvider;
    public final javax.inject.Provider<SessionConfig> configProvider;
    public final javax.inject.Provider<StringResources> storageProvider;
    public final javax.inject.Provider<OtpState> viewModelProvider;

    /**
     * The parameters are raw types. A swapped argument still compiles and fails with
     * ClassCastException only when get() runs.
     */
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
            javax.inject.Provider storageProvider
    ) {
        this.analyticsProvider = loginUseCase;
        this.repositoryProvider = registerUseCase;
        this.useCaseProvider = validateAuthUseCase;
        this.navigatorProvider = analytics;
        this.tokenProvider = navigator;
        this.configProvider = tokenManager;
        this.sessionProvider = sessionManager;
        this.storageProvider = authRepository;
        this.authProvider = localeManager;
        this.localeProvider = flagsClient;
        this.viewModelProvider = storageProvider;
    }

    /**
     * Builds a new RegisterViewModel on every call from each provider's current value, and nothing
     * is cached. Local names echo the constructor parameters, not the types they hold. The
     * arguments are positional and must stay in RegisterViewModel's constructor order.
     */
    @Override
    public final Object get() {
        LoginWithSocialMediaInteractor loginUseCase = this.analyticsProvider.get();
        ValidateAuthUseCase registerUseCase = this.repositoryProvider.get();
        UsernameValidationUseCase validateAuthUseCase = this.useCaseProvider.get();
        RegistrationTracker analytics = this.navigatorProvider.get();
        RegisterInteractionTracker navigator = this.tokenProvider.get();
        SessionConfig tokenManager = this.configProvider.get();
        CheckRegisterDraft sessionManager = this.sessionProvider.get();
        StringResources authRepository = this.storageProvider.get();
        UpdateUserAnalyticsProfile localeManager = this.authProvider.get();
        TrackSessionNonFatalEvent flagsClient = this.localeProvider.get();
        OtpState storageProvider = this.viewModelProvider.get();
        return new RegisterViewModel(loginUseCase, registerUseCase, validateAuthUseCase, analytics, navigator, tokenManager, sessionManager, authRepository, localeManager, flagsClient, storageProvider);
    }
}
