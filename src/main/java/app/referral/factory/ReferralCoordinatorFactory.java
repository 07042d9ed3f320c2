/*
 * Injection factory that builds a new ReferralResultSuccessViewModel on each get() call. It keeps
 * three providers. get() asks each of them once, in the order code lookup, success content,
 * tracker, and passes the three results straight to the view model constructor. Nothing is cached
 * here, so every call creates a new view model from whatever the providers return at that moment.
 */
package app.referral.factory;

import app.referral.interactor.GetReferralByCode;
import app.referral.interactor.GetReferralSuccessContent;

import com.alvitec.android.session.presentation.referral.ReferralResultSuccessViewModel;

import session.analytics.TrackReferralInteractionUseCase;

import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class ReferralCoordinatorFactory implements DependencyProvider {

    /**
     * Provider of the interaction tracker; its value is the DependencyProvider passed as the
     * constructor's last argument.
     */
    public final Provider<TrackReferralInteractionUseCase> trackReferralInteractionUseCaseProvider;

    public final Provider<GetReferralByCode> getReferralByCodeProvider;

    public final Provider<GetReferralSuccessContent> getReferralSuccessContentProvider;

    /**
     * The first two providers read AppGraphApi in SessionComponent; the tracker is any
     * DependencyProvider.
     */
    public ReferralCoordinatorFactory(javax.inject.Provider getReferralByCodeProvider, javax.inject.Provider getReferralSuccessContentProvider, DependencyProvider trackReferralInteractionUseCaseProvider) {
        this.getReferralByCodeProvider = getReferralByCodeProvider;
        this.getReferralSuccessContentProvider = getReferralSuccessContentProvider;
        this.trackReferralInteractionUseCaseProvider = trackReferralInteractionUseCaseProvider;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        // The three lookups run in field-use order, and a failure in any provider aborts the call
        // before the view model is built.
        GetReferralByCode persistencePresenter = this.getReferralByCodeProvider.get();
        GetReferralSuccessContent successContentUseCase = this.getReferralSuccessContentProvider.get();
        TrackReferralInteractionUseCase trackReferralUseCase = this.trackReferralInteractionUseCaseProvider.get();
        // The arguments are passed in the view model constructor's order: code lookup, success
        // content, tracker.
        return new ReferralResultSuccessViewModel(persistencePresenter, successContentUseCase, trackReferralUseCase);
    }
}
