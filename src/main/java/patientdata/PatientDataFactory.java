package patientdata;

import campaign.detail2.CampaignDetailResources;
import javax.inject.Provider;
import norvira.PatientDataItemMapper;

/**
 * Builds the patient data page's item mapper, anew on every get(). kind is kept for the callers'
 * form; no other kind is built.
 */
public final class PatientDataFactory implements dagger.internal.Provider {
    public final Provider resourcesProvider;
    public final int kind;

    public PatientDataFactory(Provider resourcesProvider, int kind) {
        this.resourcesProvider = resourcesProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new PatientDataItemMapper((CampaignDetailResources) resourcesProvider.get());
    }
}
