package app.splash;

import app.di10.e_2;

import To.a_2;

import user.usecase.ForceUpdateCheckUseCase;
import app.analytics3.UpdateUtm;
import app.tracking2.FirebaseTracker;
import summary.prelisted.ui.AppComponent;
import remoteconfig.RemoteConfigHolder;
import personalization.domain.CheckZakatEligibility;
import app.user.usecase.GetInitialPageUseCase;

import com.alvitec.android.ui.splash.SplashViewModel;

public final class SplashViewModelProvider implements e_2 {
    public final a_2<CheckZakatEligibility> remoteConfigProvider;
    public final a_2<RemoteConfigHolder> sessionProvider;
    public final a_2<UpdateUtm> tokenProvider;
    public final a_2<GetInitialPageUseCase> userProvider;
    public final a_2<ForceUpdateCheckUseCase> configProvider;
    public final a_2<FirebaseTracker> analyticsProvider;

    /**
     * Parameter order differs from both the field order and the argument order in get(). Raw types
     * mean a provider of the wrong type fails only when get() casts its result. analyticsProvider
     * is declared as e_2 and tokenProvider as AppComponent.InstanceProvider.
     */
    public SplashViewModelProvider(a_2 configProvider, a_2 userProvider, a_2 sessionProvider, a_2 remoteConfigProvider, e_2 analyticsProvider, AppComponent.InstanceProvider tokenProvider) {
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
        return new SplashViewModel(forceUpdateCheckUseCase, getInitialPageUseCase, sessionDatabaseInteractorInterface, remoteConfigI, firebaseTrackerInterface, updateUtm);
    }
}
