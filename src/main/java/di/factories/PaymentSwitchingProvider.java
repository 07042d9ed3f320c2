/*
 * Dagger provider for seven single-argument bindings, selected by the id fixed at construction.
 * Each get() fetches one value from the delegate, casts it to the chosen constructor's parameter
 * type and returns a freshly built object.
 */
package di.factories;

import app.campaign.repository.CampaignRepository;
import app.common.resource.ValueStore;
import app.home.repository.HomeRepository;
import app.hometemplate.FirebaseHomeTemplateCacheConfig;
import app.video.interactor.GetVideoFeed;
import app.video.repository.VideoService;
import evsaza.usecase.GetScheduleSummaryUseCase;
import evsaza.repository.ScheduleRepository;

import campaign.interactor.GetCampaignOrThrow;

import com.alvitec.android.payment.summary.payment.PaymentSummaryViewModel;

import donation3.GetDonationDetailUseCase;

import home.reward.GetHomeDataListUseCase;

import payment.repository.ReferralDataSource;

public final class PaymentSwitchingProvider implements dagger.internal.Provider {
    /**
     * Shared by every case. Its value's type must match the case providerId picks, or the cast in
     * get() throws ClassCastException.
     */
    public final javax.inject.Provider delegateProvider;

    public final int providerId;

    public PaymentSwitchingProvider(final javax.inject.Provider delegateProvider, final int providerId) {
        this.providerId = providerId;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        // Ids 0 to 5 are listed and all others produce GetVideoFeed. Example: id 3 expects the
        // delegate to yield a GetDonationDetailUseCase and builds a PaymentSummaryViewModel from
        // it, so that view model is created anew on every call.
        switch (providerId) {
            case 0:
                return new VerifyOtpUseCase((ReferralDataSource) delegateProvider.get());
            case 1:
                return new GetCampaignOrThrow((CampaignRepository) delegateProvider.get());
            case 2:
                return new FirebaseHomeTemplateCacheConfig((ValueStore) delegateProvider.get());
            case 3:
                return new PaymentSummaryViewModel((GetDonationDetailUseCase) delegateProvider.get());

            case 4:
                return new GetHomeDataListUseCase((HomeRepository) delegateProvider.get());

            case 5:
                return new GetScheduleSummaryUseCase((ScheduleRepository) delegateProvider.get());

            default:
                return new GetVideoFeed((VideoService) delegateProvider.get());
        }
    }
}
