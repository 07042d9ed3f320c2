/*
 * A Dagger provider for LoveListViewModel: get() takes a GetLovelist, a DualAnalyticsTracker and
 * StringResources from the three providers held since construction and passes them in that order
 * to the view model's constructor.
 */
package chat;

import app.common.resource.StringResources;
import app.tracking.DualAnalyticsTracker;
import campaign.interactor.GetLovelist;
import com.alvitec.android.campaign.lovelist.LoveListViewModel;
import javax.inject.Provider;

/** Builds the love list's view model, anew on every get(). */
public final class ChatClock implements dagger.internal.Provider {
    public final Provider lovelistProvider;
    public final Provider trackerProvider;
    public final Provider resourceProvider;

    public ChatClock(Provider lovelistProvider, Provider trackerProvider, Provider resourceProvider) {
        this.lovelistProvider = lovelistProvider;
        this.trackerProvider = trackerProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Object get() {
        // The providers are untyped, so each result is cast here; a provider that returns another
        // type fails with ClassCastException on get(), not when this object is built.
        return new LoveListViewModel(
                (GetLovelist) lovelistProvider.get(),
                (DualAnalyticsTracker) trackerProvider.get(),
                (StringResources) resourceProvider.get());
    }
}
