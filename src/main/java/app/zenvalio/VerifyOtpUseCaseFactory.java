package app.zenvalio;

import di.factories.ServiceProvider;

import app.providers.ServiceFactory;

import app.auth.interactor.VerifyOtp;
import app.auth.interactor.LogoutUseCase;

import session.analytics.TrackSessionNonFatalEvent;
import session.analytics.TrackVerifyOtpInteraction;
import session.analytics.UpdateUserAnalyticsProfile;
import session.analytics.LoginInteractionAnalytics;
import session.analytics.UserAnalyticsProfileProvider;

import Hq.H_2;

import session.di.SessionComponent;

/**
 * Each get() builds a new VerifyOtpUseCase, resolving every dependency from its provider at that
 * call.
 */
public final class VerifyOtpUseCaseFactory implements ko.e_2 {
    public final To.a_2<LoginInteractionAnalytics> trackLoginInteraction;
    public final To.a_2<UpdateUserAnalyticsProfile> updateUserAnalyticsProfile;
    public final To.a_2<H_2> ioDispatcher;
    public final To.a_2<LogoutUseCase> logout;
    public final To.a_2<TrackVerifyOtpInteraction> trackVerifyOtpInteraction;
    public final To.a_2<VerifyOtp> verifyOtp;
    public final To.a_2<TrackSessionNonFatalEvent> trackNonFatalEvent;

    public VerifyOtpUseCaseFactory(
            SessionComponent.VerifyOtpProvider verifyOtp,
            ServiceProvider trackNonFatalEvent,
            ServiceFactory trackVerifyOtpInteraction,
            To.a_2 updateUserAnalyticsProfile,
            UserAnalyticsProfileProvider trackLoginInteraction,
            SessionComponent.LogoutUseCaseProvider logout,
            SessionComponent.DispatcherProvider ioDispatcher
    ) {
        this.verifyOtp = verifyOtp;
        this.trackNonFatalEvent = trackNonFatalEvent;
        this.trackVerifyOtpInteraction = trackVerifyOtpInteraction;
        this.updateUserAnalyticsProfile = updateUserAnalyticsProfile;
        // The double cast through the raw type satisfies the declared field type. Generics are
        // erased, so nothing checks the element type here.
        this.trackLoginInteraction = (To.a_2<LoginInteractionAnalytics>) (To.a_2) trackLoginInteraction;
        this.logout = logout;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public final Object get() {
        // Order must match the VerifyOtpUseCase constructor. The generic parameter types
        // ServiceProvider and ServiceFactory do not show which tracker each supplies, so keep this
        // mapping aligned with the field names.
        return new VerifyOtpUseCase(
                verifyOtp.get(),
                trackNonFatalEvent.get(),
                trackVerifyOtpInteraction.get(),
                updateUserAnalyticsProfile.get(),
                trackLoginInteraction.get(),
                logout.get(),
                ioDispatcher.get()
        );
    }
}
