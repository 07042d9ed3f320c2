package app.video.interactor;

import app.di10.DependencyProvider;

import com.alvitec.android.session.presentation.referral.ReferralErrorViewModel;

import javax.inject.Provider;

import personalization.domain.CheckZakatEligibility;
import session.analytics.TrackReferralInteractionUseCase;

/**
 * Builds a view model from the two providers it is given, anew on each get(). Variant 1 is the
 * referral error screen's view model.
 */
public final class UseCaseFactory implements DependencyProvider {
    public final Provider personalizationStateProvider;
    public final Provider trackReferralProvider;
    public final int variant;

    public UseCaseFactory(Provider personalizationStateProvider, Provider trackReferralProvider, int variant) {
        this.personalizationStateProvider = personalizationStateProvider;
        this.trackReferralProvider = trackReferralProvider;
        this.variant = variant;
    }

    @Override
    public final Object get() {
        if (variant == 1) {
            return new ReferralErrorViewModel((CheckZakatEligibility) personalizationStateProvider.get(),
                (TrackReferralInteractionUseCase) trackReferralProvider.get());
        }
        throw new AssertionError(variant);
    }
}
