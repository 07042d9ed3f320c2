package app.zenvalio;

import app.auth.interactor.VerifyOtp;
import app.auth.interactor.LogoutUseCase;

import session.analytics.TrackSessionNonFatalEvent;
import session.analytics.TrackVerifyOtpInteraction;
import session.analytics.UpdateUserAnalyticsProfile;
import session.analytics.LoginInteractionAnalytics;
import session.analytics.UserAnalyticsProfileProvider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get() builds a new VerifyOtpUseCase, resolving every dependency from its provider at that
 * call.
 */
public final class VerifyOtpUseCaseFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<LoginInteractionAnalytics> trackLoginInteraction;
    public final javax.inject.Provider<UpdateUserAnalyticsProfile> updateUserAnalyticsProfile;
    public final javax.inject.Provider<CoroutineDispatcher> ioDispatcher;
    public final javax.inject.Provider<LogoutUseCase> logout;
    public final javax.inject.Provider<TrackVerifyOtpInteraction> trackVerifyOtpInteraction;
    public final javax.inject.Provider<VerifyOtp> verifyOtp;
    public final javax.inject.Provider<TrackSessionNonFatalEvent> trackNonFatalEvent;

    public VerifyOtpUseCaseFactory(
            javax.inject.Provider verifyOtp,
            javax.inject.Provider trackNonFatalEvent,
            javax.inject.Provider trackVerifyOtpInteraction,
            javax.inject.Provider updateUserAnalyticsProfile,
            UserAnalyticsProfileProvider trackLoginInteraction,
            javax.inject.Provider logout,
            javax.inject.Provider ioDispatcher
    ) {
        this.verifyOtp = verifyOtp;
        this.trackNonFatalEvent = trackNonFatalEvent;
        this.trackVerifyOtpInteraction = trackVerifyOtpInteraction;
        this.updateUserAnalyticsProfile = updateUserAnalyticsProfile;
        // The double cast through the raw type satisfies the declared field type. Generics are
        // erased, so nothing checks the element type here.
        this.trackLoginInteraction = (javax.inject.Provider<LoginInteractionAnalytics>) (javax.inject.Provider) trackLoginInteraction;
        this.logout = logout;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public final Object get() {
        // Order must match the VerifyOtpUseCase constructor. The raw parameter types
        // do not show which tracker each supplies, so keep this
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
