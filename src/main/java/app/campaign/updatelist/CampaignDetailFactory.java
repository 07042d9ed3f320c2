/*
 * Builds a CampaignDetailViewModel on demand from five injected providers. The constructor only
 * stores the providers and calls none of them. Each get() call then pulls the dispatcher,
 * interactor, page loader, formatters and tracker in that order and passes them to a new view
 * model, so every call returns a separate instance.
 */
package app.campaign.updatelist;

import kotlinx.coroutines.CoroutineDispatcher;
import app.campaign.di.CampaignComponent;
import tracking.CampaignTrackerFactory;
import campaign.interactor.CampaignDetailInteractor;
import campaign.interactor.GetCampaignPage;
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap;
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignDetailViewModel;
import norvira.CampaignDetailFormatters;

public final class CampaignDetailFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<CoroutineDispatcher> firstProvider;
    public final javax.inject.Provider<CampaignDetailInteractor> secondProvider;
    public final javax.inject.Provider<GetCampaignPage> thirdProvider;
    public final javax.inject.Provider<CampaignDetailFormatters> fourthProvider;
    public final javax.inject.Provider<TrackCampaignDetailV2Clevertap> analyticsProvider;

    /**
     * Some providers arrive raw or under other declared types and are stored as they are. Their
     * element types are checked only when get() uses the returned values, which throws
     * ClassCastException if a provider yields the wrong type.
     */
    public CampaignDetailFactory(javax.inject.Provider ioDispatcher,
                                 CampaignComponent.UpdateProvider updateProvider,
                                 CampaignComponent.DisbursementProvider disbursementProvider,
                                 javax.inject.Provider formattersProvider,
                                 CampaignTrackerFactory analytics) {
        this.firstProvider = ioDispatcher;
        this.secondProvider = updateProvider;
        this.thirdProvider = disbursementProvider;
        this.fourthProvider = formattersProvider;
        // The outer cast throws ClassCastException here if analytics is not a
        // javax.inject.Provider. The generic cast is unchecked, so a wrong element type fails only
        // later, in get().
        this.analyticsProvider = (javax.inject.Provider<TrackCampaignDetailV2Clevertap>) (javax.inject.Provider) analytics;
    }

    @Override
    public Object get() {
        CoroutineDispatcher ioDispatcher = firstProvider.get();
        CampaignDetailInteractor campaignDetailInteractor = secondProvider.get();
        GetCampaignPage getCampaignPage = thirdProvider.get();
        CampaignDetailFormatters campaignDetailFormatters = fourthProvider.get();
        TrackCampaignDetailV2Clevertap trackCampaignDetailV2Clevertap = analyticsProvider.get();
        return new CampaignDetailViewModel(
                ioDispatcher,
                campaignDetailInteractor,
                getCampaignPage,
                campaignDetailFormatters,
                trackCampaignDetailV2Clevertap);
    }
}
