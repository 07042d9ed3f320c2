package app.campaign.updatelist;

import Hq.H_2;
import app.campaign.di.CampaignComponent;
import app.tracking.ClevertapTrackerFactory;
import campaign.interactor.CampaignDetailInteractor;
import campaign.interactor.GetCampaignPage;
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap;
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignDetailViewModel;
import norvira.CampaignDetailFormatters;

/**
 * Builds a new CampaignDetailViewModel on every get(). Each dependency is read from its provider
 * at the time of that call.
 */
public final class CampaignDetailFactory implements ko.e_2 {
    public final To.a_2<H_2> firstProvider;
    public final To.a_2<CampaignDetailInteractor> secondProvider;
    public final To.a_2<GetCampaignPage> thirdProvider;
    public final To.a_2<CampaignDetailFormatters> fourthProvider;
    public final To.a_2<TrackCampaignDetailV2Clevertap> analyticsProvider;

    public CampaignDetailFactory(To.a_2 ioDispatcher,
                                 CampaignComponent.UpdateProvider updateProvider,
                                 CampaignComponent.DisbursementProvider disbursementProvider,
                                 To.a_2 formattersProvider,
                                 ClevertapTrackerFactory analytics) {
        this.firstProvider = ioDispatcher;
        this.secondProvider = updateProvider;
        this.thirdProvider = disbursementProvider;
        this.fourthProvider = formattersProvider;
        // The checked cast through the raw To.a_2 type fails at construction if analytics does not
        // implement To.a_2.
        this.analyticsProvider = (To.a_2<TrackCampaignDetailV2Clevertap>) (To.a_2) analytics;
    }

    @Override
    public Object get() {
        H_2 ioDispatcher = firstProvider.get();
        CampaignDetailInteractor campaignDetailInteractor = secondProvider.get();
        GetCampaignPage getCampaignPage = thirdProvider.get();
        CampaignDetailFormatters campaignDetailFormatters = fourthProvider.get();
        TrackCampaignDetailV2Clevertap trackCampaignDetailV2Clevertap = analyticsProvider.get();
        // The argument order must match CampaignDetailViewModel's constructor, and it matches the
        // order of the provider fields.
        return new CampaignDetailViewModel(
                ioDispatcher,
                campaignDetailInteractor,
                getCampaignPage,
                campaignDetailFormatters,
                trackCampaignDetailV2Clevertap);
    }
}
