package tracking;

import analytics4.EventSink;
import app.tracking.AppsFlyerEventTracker;
import campaign.interactor.GetCampaigns;
import com.alvitec.android.campaign.campaignlist.CampaignListViewModel;
import javax.inject.Provider;

/**
 * kind 7 builds the campaign list's view model from the campaigns use case; any other kind builds
 * the AppsFlyer tracker over the sink that provider hands out. A new object on every get().
 */
public final class TrackingFactory implements dagger.internal.Provider {
    public final Provider provider;
    public final int kind;

    public TrackingFactory(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 7) {
            return new CampaignListViewModel((GetCampaigns) provider.get());
        }
        return new AppsFlyerEventTracker((EventSink) provider.get());
    }
}
