/*
 * Builds the login screen's view model for a graph that works in DependencyProvider objects. The
 * graph hands the constructor ten raw providers, which it stores as typed fields. Each get() then
 * asks every one of them for a value. Nothing is cached here, so whether two view models share a
 * dependency depends only on what each provider returns.
 */
package app.login.factory;

import app.auth.interactor.LoginInteractor;
import app.auth.interactor.LoginWithSocialMediaInteractor;
import app.auth.interactor.RequestOtpInteractor;
import app.common.resource.StringResources;
import app.user.usecase.CheckLoginStatus;
import app.user.usecase.UsernameValidationUseCase;
import app.user.usecase.ValidateAuthUseCase;

import com.alvitec.android.session.presentation.login.LoginViewModel;

import app.di10.DependencyProvider;
import javax.inject.Provider;

import session.analytics.LoginInteractionAnalytics;
import session.analytics.UpdateUserAnalyticsProfile;
import session.tracking.LoginEvent;

/**
 * Creates a new LoginViewModel on each get() call, reading its ten providers in the view model's
 * parameter order.
 */
public final class LoginClickFactory implements DependencyProvider {
    public final Provider<RequestOtpInteractor> requestOtpProvider;
    public final Provider<LoginInteractor> loginProvider;
    public final Provider<LoginWithSocialMediaInteractor> socialLoginProvider;
    public final Provider<ValidateAuthUseCase> validateAuthProvider;
    public final Provider<UsernameValidationUseCase> usernameValidationProvider;
    public final Provider<CheckLoginStatus> loginStatusProvider;
    public final Provider<StringResources> stringResourcesProvider;
    public final Provider<UpdateUserAnalyticsProfile> analyticsProfileProvider;
    public final Provider<LoginInteractionAnalytics> interactionAnalyticsProvider;
    public final Provider<LoginEvent> loginEventProvider;

    /**
     * The parameters are raw Provider types, so these assignments are unchecked. A provider of the
     * wrong element type is accepted here and fails with a ClassCastException only when get()
     * passes its value on.
     */
    public LoginClickFactory(Provider requestOtpProvider, Provider loginProvider, Provider socialLoginProvider,
            Provider validateAuthProvider, Provider usernameValidationProvider, Provider loginStatusProvider,
            Provider stringResourcesProvider, Provider analyticsProfileProvider,
            Provider interactionAnalyticsProvider, Provider loginEventProvider) {
        this.requestOtpProvider = requestOtpProvider;
        this.loginProvider = loginProvider;
        this.socialLoginProvider = socialLoginProvider;
        this.validateAuthProvider = validateAuthProvider;
        this.usernameValidationProvider = usernameValidationProvider;
        this.loginStatusProvider = loginStatusProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.analyticsProfileProvider = analyticsProfileProvider;
        this.interactionAnalyticsProvider = interactionAnalyticsProvider;
        this.loginEventProvider = loginEventProvider;
    }

    /**
     * The declared result is Object, so a caller that needs a LoginViewModel must cast it.
     */
    @Override
    public final Object get() {
        // Each provider is asked once per call, so a provider that creates a new object each time
        // gives each view model its own instance of that dependency.
        return new LoginViewModel(requestOtpProvider.get(), loginProvider.get(), socialLoginProvider.get(),
                validateAuthProvider.get(), usernameValidationProvider.get(), loginStatusProvider.get(),
                stringResourcesProvider.get(), analyticsProfileProvider.get(), interactionAnalyticsProvider.get(),
                loginEventProvider.get());
    }
}
