package inbox;

import app.common.resource.StringResources;
import campaign.detail2.CampaignDetailResources;
import javax.inject.Provider;

/**
 * Builds the campaign detail's resource texts over the string resources, anew on every get(). kind
 * is kept for the callers' form; no other kind is built.
 */
public final class InboxFactory implements dagger.internal.Provider {
    public final Provider resourceProvider;
    public final int kind;

    public InboxFactory(Provider resourceProvider, int kind) {
        this.resourceProvider = resourceProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new CampaignDetailResources((StringResources) resourceProvider.get());
    }
}
