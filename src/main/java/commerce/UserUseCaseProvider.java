package commerce;

import app.campaign.rab.CampaignRabViewModel;
import campaign.detail.GetDisplayCampaignRAB;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the fund usage (RAB) sheet's view model, anew on every get(). kind is kept for the
 * callers' form; no other kind is built.
 */
public final class UserUseCaseProvider implements dagger.internal.Provider {
    public final Provider rabProvider;
    public final Provider dispatcherProvider;
    public final int kind;

    public UserUseCaseProvider(Provider rabProvider, Provider dispatcherProvider, int kind) {
        this.rabProvider = rabProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new CampaignRabViewModel((GetDisplayCampaignRAB) rabProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
    }
}
