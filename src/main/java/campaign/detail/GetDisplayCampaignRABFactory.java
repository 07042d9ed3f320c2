/*
 * Dagger factory that builds a new GetDisplayCampaignRAB on every get() call from nine providers.
 * The constructor stores each provider in a field, and get() pulls one value from each field in
 * order and hands them to the constructor in that same order. The argument order here must
 * therefore match GetDisplayCampaignRAB's parameters.
 */
package campaign.detail;

import app.auth.CampaignInfo;
import app.datetime.DateFormatter;
import app.campaign.di.CampaignComponent;
import campaign.interactor.FundDetailConfigV2UseCase;
import campaign.interactor.GetCampaignByIdRequest;
import campaign.interactor.GetCampaignFundraiser;
import campaign.interactor.PendingParamsUseCase;
import campaign.interactor.GetRabConfig;
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap;
import formatting.StringFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDisplayCampaignRABFactory implements Factory {
    public final Provider<GetRabConfig> campaignProvider;
    public final Provider<FundDetailConfigV2UseCase> eventProvider;
    public final Provider<GetCampaignFundraiser> stateProvider;
    public final Provider<GetCampaignByIdRequest> fundProvider;
    public final Provider<PendingParamsUseCase> donorProvider;
    public final Provider<StringFormatter> rabProvider;
    public final Provider<DateFormatter> writerProvider;
    public final Provider<TrackCampaignDetailV2Clevertap> trackerProvider;
    public final Provider<CampaignInfo> infoProvider;

    /**
     * The first four arguments are component provider types stored in fields typed for other use
     * cases, and the last five are raw. A provider yielding the wrong type is only caught when
     * get() runs, as a ClassCastException.
     */
    public GetDisplayCampaignRABFactory(CampaignComponent.CampaignDraftProvider campaignDraftProvider, CampaignComponent.CampaignUpdateCacheProvider campaignUpdateCacheProvider, CampaignComponent.CampaignMilestoneProvider campaignMilestoneProvider, CampaignComponent.CampaignVideoProvider campaignVideoProvider, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.campaignProvider = campaignDraftProvider;
        this.eventProvider = campaignUpdateCacheProvider;
        this.stateProvider = campaignMilestoneProvider;
        this.fundProvider = campaignVideoProvider;
        this.donorProvider = provider;
        this.rabProvider = provider2;
        this.writerProvider = provider3;
        this.trackerProvider = provider4;
        this.infoProvider = provider5;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each call receives whatever the providers hand out at that
        // moment.
        return new GetDisplayCampaignRAB(this.campaignProvider.get(), this.eventProvider.get(), this.stateProvider.get(), this.fundProvider.get(), this.donorProvider.get(), this.rabProvider.get(), this.writerProvider.get(), this.trackerProvider.get(), this.infoProvider.get());
    }
}
