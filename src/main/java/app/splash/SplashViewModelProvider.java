/*
 * Builds a SplashViewModel on demand from six injected providers. Each get() call pulls one value
 * from each provider, so every call yields a new view model. The constructor only stores the
 * providers, and nothing is resolved until get() runs.
 */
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
    public final Provider<CheckZakatEligibility> checkZakatEligibilityProvider;
    public final Provider<RemoteConfigHolder> remoteConfigHolderProvider;
    public final Provider<UpdateUtm> updateUtmProvider;
    public final Provider<GetInitialPageUseCase> getInitialPageUseCaseProvider;
    public final Provider<ForceUpdateCheckUseCase> forceUpdateCheckUseCaseProvider;
    /**
     * Assigned from a DependencyProvider parameter, which must itself be a Provider for this
     * assignment to compile.
     */
    public final Provider<FirebaseTracker> firebaseTrackerProvider;

    /**
     * Parameters follow SplashViewModel's argument order, not the field order. Raw types mean a
     * provider of the wrong type fails only when get() casts its result.
     */
    public SplashViewModelProvider(Provider getInitialPageUseCaseProvider, Provider remoteConfigHolderProvider, Provider checkZakatEligibilityProvider, Provider forceUpdateCheckUseCaseProvider, DependencyProvider firebaseTrackerProvider, Provider updateUtmProvider) {
        // Assignments are by name, so their order has no effect.
        this.forceUpdateCheckUseCaseProvider = forceUpdateCheckUseCaseProvider;
        this.getInitialPageUseCaseProvider = getInitialPageUseCaseProvider;
        this.remoteConfigHolderProvider = remoteConfigHolderProvider;
        this.checkZakatEligibilityProvider = checkZakatEligibilityProvider;
        this.firebaseTrackerProvider = firebaseTrackerProvider;
        this.updateUtmProvider = updateUtmProvider;
    }

    @Override
    public final Object get() {
        // Reads follow SplashViewModel's argument order, not the field order.
        ForceUpdateCheckUseCase forceUpdateCheckUseCase = this.forceUpdateCheckUseCaseProvider.get();
        // If any provider throws, the reads after it never run and no view model is built.
        GetInitialPageUseCase getInitialPageUseCase = this.getInitialPageUseCaseProvider.get();
        RemoteConfigHolder remoteConfigHolder = this.remoteConfigHolderProvider.get();
        CheckZakatEligibility checkZakatEligibility = this.checkZakatEligibilityProvider.get();
        FirebaseTracker firebaseTracker = this.firebaseTrackerProvider.get();
        UpdateUtm updateUtm = this.updateUtmProvider.get();
        // The force-update use case is read first but passed fourth. The argument order here must
        // match SplashViewModel's parameters, while the order of reads only decides when each
        // provider runs.
        return new SplashViewModel(getInitialPageUseCase, remoteConfigHolder, checkZakatEligibility, forceUpdateCheckUseCase, firebaseTracker, updateUtm);
    }
}
