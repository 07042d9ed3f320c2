package analytics4;

import app.analytics3.ClearUtm;

import coroutines.CoroutineScopeProvider;
import holders.ProviderHolder;
import providers.InstanceProvider;

public final class EventTrackerFactory implements CampaignTypeMapper.Factory {
    public final ProviderHolder clearUtm;

    public EventTrackerFactory(ProviderHolder clearUtm) {
        this.clearUtm = clearUtm;
    }

    @Override
    public final CampaignTypeMapper create(CoroutineScopeProvider coroutineScopeProvider) {
        // Both casts are unchecked: a delegate that is not an InstanceProvider, or a result that
        // is not a ClearUtm, throws ClassCastException.
        return new CampaignTypeMapper((ClearUtm) ((InstanceProvider) this.clearUtm.delegate).get(), coroutineScopeProvider);
    }
}
