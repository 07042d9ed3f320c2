/*
 * Injection factory that builds a new ReferralInputCodeViewModel on each get() call. Each of its
 * four providers is asked once per call, and their results go straight into the view model
 * constructor. No instance is kept between calls. The constructor order and the view model order
 * differ in one place, so a maintainer adding or moving a dependency must check both lists.
 */
package app.referral.factory;

import app.common.resource.StringResources;
import app.referral.interactor.CheckIsReferralCodeAvailable;
import app.referral.interactor.GetReferralInputCodeState;

import com.alvitec.android.session.presentation.referral.ReferralInputCodeViewModel;

import app.di10.DependencyProvider;

import session.analytics.TrackReferralInteractionUseCase;

import javax.inject.Provider;

public final class ReferralPresenterFactory implements DependencyProvider {

    public final Provider<StringResources> stringResourcesProvider;

    public final Provider<CheckIsReferralCodeAvailable> checkIsReferralCodeAvailableProvider;

    public final Provider<TrackReferralInteractionUseCase> trackReferralInteractionUseCaseProvider;

    public final Provider<GetReferralInputCodeState> getReferralInputCodeStateProvider;

    /**
     * The string resources come third in this parameter list but last in the view model arguments,
     * and the tracker comes fourth here but third there. Provider here is javax.inject.Provider,
     * through the import.
     */
    public ReferralPresenterFactory(Provider getReferralInputCodeStateProvider, Provider checkIsReferralCodeAvailableProvider, Provider stringResourcesProvider, DependencyProvider trackReferralInteractionUseCaseProvider) {
        this.getReferralInputCodeStateProvider = getReferralInputCodeStateProvider;
        this.checkIsReferralCodeAvailableProvider = checkIsReferralCodeAvailableProvider;
        this.trackReferralInteractionUseCaseProvider = trackReferralInteractionUseCaseProvider;
        this.stringResourcesProvider = stringResourcesProvider;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        // Providers are asked in the view model's argument order. An exception from any of them
        // stops get() before a view model exists.
        GetReferralInputCodeState referralInputCodeStateUseCase = this.getReferralInputCodeStateProvider.get();
        CheckIsReferralCodeAvailable referralCodeCheckUseCase = this.checkIsReferralCodeAvailableProvider.get();
        TrackReferralInteractionUseCase trackReferralUseCase = this.trackReferralInteractionUseCaseProvider.get();
        StringResources stringResources = this.stringResourcesProvider.get();
        // Argument order: input-code state, availability check, tracker, then string resources.
        return new ReferralInputCodeViewModel(referralInputCodeStateUseCase, referralCodeCheckUseCase, trackReferralUseCase, stringResources);
    }
}
