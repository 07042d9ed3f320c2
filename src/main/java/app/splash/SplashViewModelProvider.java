package app.splash;

import app.di10.DependencyProvider;

import javax.inject.Provider;

import user.usecase.ForceUpdateCheckUseCase;
import app.analytics3.UpdateUtm;
import app.tracking2.FirebaseTracker;
import remoteconfig.RemoteConfigHolder;
import personalization.domain.CheckZakatEligibility;
import app.user.usecase.GetInitialPageUseCase;

import com.alvitec.android.ui.splash.SplashViewModel;

public final class SplashViewModelProvider implements DependencyProvider {
    public final Provider<CheckZakatEligibility> remoteConfigProvider;
    public final Provider<RemoteConfigHolder> sessionProvider;
    public final Provider<UpdateUtm> tokenProvider;
    public final Provider<GetInitialPageUseCase> userProvider;
    public final Provider<ForceUpdateCheckUseCase> configProvider;
    public final Provider<FirebaseTracker> analyticsProvider;

    /**
     * Parameters follow SplashViewModel's argument order, not the field order. Raw types mean a
     * provider of the wrong type fails only when get() casts its result.
     */
    public SplashViewModelProvider(Provider userProvider, Provider sessionProvider, Provider remoteConfigProvider, Provider configProvider, DependencyProvider analyticsProvider, Provider tokenProvider) {
        this.configProvider = configProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.analyticsProvider = analyticsProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {
        // Reads follow SplashViewModel's argument order, not the field order. Field names do not
        // describe the types, e.g. sessionProvider yields RemoteConfigHolder and tokenProvider
        // yields UpdateUtm.
        ForceUpdateCheckUseCase forceUpdateCheckUseCase = this.configProvider.get();
        GetInitialPageUseCase getInitialPageUseCase = this.userProvider.get();
        RemoteConfigHolder sessionDatabaseInteractorInterface = this.sessionProvider.get();
        CheckZakatEligibility remoteConfigI = this.remoteConfigProvider.get();
        FirebaseTracker firebaseTrackerInterface = this.analyticsProvider.get();
        UpdateUtm updateUtm = this.tokenProvider.get();
        return new SplashViewModel(getInitialPageUseCase, sessionDatabaseInteractorInterface, remoteConfigI, forceUpdateCheckUseCase, firebaseTrackerInterface, updateUtm);
    }
}
