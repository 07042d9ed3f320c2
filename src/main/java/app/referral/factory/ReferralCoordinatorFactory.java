package app.referral.factory;

import app.referral.interactor.GetReferralByCode;
import app.referral.interactor.GetReferralSuccessContent;

import com.alvitec.android.session.presentation.referral.ReferralResultSuccessViewModel;

import session.analytics.TrackReferralInteractionUseCase;

import app.di10.DependencyProvider;

import javax.inject.Provider;

/**
 * Creates a ReferralResultSuccessViewModel from three providers, resolving each one again on every
 * get call.
 */
public final class ReferralCoordinatorFactory implements DependencyProvider {

    public final Provider<TrackReferralInteractionUseCase> helperProvider;

    public final Provider<GetReferralByCode> presenterProvider;

    public final Provider<GetReferralSuccessContent> stateProvider;

    /**
     * The first two providers read AppGraphApi in SessionComponent; the tracker is any
     * DependencyProvider.
     */
    public ReferralCoordinatorFactory(javax.inject.Provider presenterProvider, javax.inject.Provider stateProvider, DependencyProvider helperProvider) {
        this.presenterProvider = presenterProvider;
        this.stateProvider = stateProvider;
        this.helperProvider = helperProvider;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        GetReferralByCode persistencePresenter = this.presenterProvider.get();
        GetReferralSuccessContent successContentUseCase = this.stateProvider.get();
        TrackReferralInteractionUseCase trackReferralUseCase = this.helperProvider.get();
        // The order must match the view model's constructor: code lookup, success content,
        // tracker.
        return new ReferralResultSuccessViewModel(persistencePresenter, successContentUseCase, trackReferralUseCase);
    }
}
