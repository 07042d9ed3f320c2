/*
 * Holds four providers and, on each get(), asks each of them once, left to right in argument
 * order, and passes the results unchanged to the tracker's constructor; nothing is cached, so any
 * scoping rests with the providers themselves.
 */
package tracking;

import analytics4.EventSink;
import app.user.usecase.GetAndSaveUserDetail;
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap;
import kotlinx.coroutines.CoroutineDispatcher;
import wallet.share.ShareEventHandler;
import javax.inject.Provider;

/** Builds the campaign detail's CleverTap tracker, anew on every get(). */
public final class CampaignTrackerFactory implements dagger.internal.Provider {
    /**
     * Cast to EventSink in get(), so a provider of another type fails there with
     * ClassCastException, not when the factory is built.
     */
    public final Provider cleverTapProvider;
    public final Provider shareEventProvider;
    public final Provider userDetailProvider;
    public final Provider dispatcherProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public CampaignTrackerFactory(Provider cleverTapProvider, Provider shareEventProvider, Provider userDetailProvider, Provider dispatcherProvider) {
        this.cleverTapProvider = cleverTapProvider;
        this.shareEventProvider = shareEventProvider;
        this.userDetailProvider = userDetailProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        return new TrackCampaignDetailV2Clevertap(
                (EventSink) cleverTapProvider.get(),
                (ShareEventHandler) shareEventProvider.get(),
                (GetAndSaveUserDetail) userDetailProvider.get(),
                (CoroutineDispatcher) dispatcherProvider.get());
    }
}
