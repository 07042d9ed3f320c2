package app.referral.factory;

import app.common.resource.StringResources;
import app.referral.interactor.CheckIsReferralCodeAvailable;
import app.referral.interactor.GetReferralInputCodeState;

import com.alvitec.android.session.presentation.referral.ReferralInputCodeViewModel;

import app.di10.DependencyProvider;

import session.analytics.TrackReferralInteractionUseCase;

import javax.inject.Provider;

/**
 * Creates a ReferralInputCodeViewModel, pulling each dependency from its provider on every get
 * call.
 */
public final class ReferralPresenterFactory implements DependencyProvider {

    public final Provider<StringResources> analyticsProvider;

    public final Provider<CheckIsReferralCodeAvailable> repositoryProvider;

    public final Provider<TrackReferralInteractionUseCase> trackerProvider;

    public final Provider<GetReferralInputCodeState> useCaseProvider;

    /**
     * The constructor takes the string-resources provider third and the tracker fourth, but the
     * view model wants the tracker before the string resources.
     */
    public ReferralPresenterFactory(Provider useCaseProvider, Provider repositoryProvider, Provider analyticsProvider, DependencyProvider trackerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        GetReferralInputCodeState referralInputCodeStateUseCase = this.useCaseProvider.get();
        CheckIsReferralCodeAvailable referralCodeCheckUseCase = this.repositoryProvider.get();
        TrackReferralInteractionUseCase trackReferralUseCase = this.trackerProvider.get();
        StringResources stringResources = this.analyticsProvider.get();
        // Argument order: state use case, availability check, tracker, string resources.
        return new ReferralInputCodeViewModel(referralInputCodeStateUseCase, referralCodeCheckUseCase, trackReferralUseCase, stringResources);
    }
}
