/*
 * Creates a new PersonalizationCategoryViewModel on each get() from six injected providers. The
 * constructor stores its arguments positionally into fields whose names do not match what they
 * yield; the generic types do. get() then reads each field once, in declaration order, and passes
 * the results to the view model in that same order.
 */
package personalization;


import campaign.interactor.GetCampaignUpdatesList;

import app.user.usecase.GetAndSaveUserDetail;

import app.di10.DependencyProvider;

import personalization.domain.GetPersonalizationStatus;
import personalization.domain.SetPersonalizationComplete;

import app.common.resource.StringResources;

import tracking2.PersonalizationTracker;

import app.di15.PersonalizationComponent;

import javax.inject.Provider;

import com.alvitec.android.personalization.category.PersonalizationCategoryViewModel;

public final class PersonalizationCategoryViewModelProvider implements DependencyProvider {
    public final Provider<GetCampaignUpdatesList> configProvider;
    public final Provider<SetPersonalizationComplete> categoryRepositoryProvider;
    public final Provider<StringResources> analyticsProvider;
    public final Provider<PersonalizationTracker> preferencesProvider;
    public final Provider<GetAndSaveUserDetail> useCaseProvider;
    public final Provider<GetPersonalizationStatus> tagProvider;

    /**
     * Arguments map by position, so d fills the PersonalizationTracker
     * provider.
     */
    public PersonalizationCategoryViewModelProvider(PersonalizationComponent.LocaleProvider a1, PersonalizationComponent.SettingsProvider b, PersonalizationComponent.ProfileProvider c, DependencyProvider<PersonalizationTracker> d, PersonalizationComponent.AuthProvider e, PersonalizationComponent.CampaignProvider f) {
        // Positional wiring: a1 yields GetCampaignUpdatesList, b SetPersonalizationComplete, c
        // StringResources, e GetAndSaveUserDetail and f GetPersonalizationStatus.
        this.configProvider = a1;
        this.categoryRepositoryProvider = b;
        this.analyticsProvider = c;
        this.preferencesProvider = d;
        this.useCaseProvider = e;
        this.tagProvider = f;
    }

    @Override
    public final Object get() {
        GetCampaignUpdatesList getCampaignUpdatesList = this.configProvider.get();
        SetPersonalizationComplete setPersonalizationComplete = this.categoryRepositoryProvider.get();
        // Despite their names, analyticsProvider supplies StringResources and preferencesProvider
        // supplies the tracker.
        StringResources stringResources = this.analyticsProvider.get();
        PersonalizationTracker personalizationTracker = this.preferencesProvider.get();
        GetAndSaveUserDetail getAndSaveUserDetail = this.useCaseProvider.get();
        GetPersonalizationStatus getPersonalizationStatus = this.tagProvider.get();
        // Each value is fetched once per call and used for exactly one argument, so nothing here
        // is shared across view models beyond what the providers themselves reuse.
        return new PersonalizationCategoryViewModel(getCampaignUpdatesList, setPersonalizationComplete, stringResources, personalizationTracker, getAndSaveUserDetail, getPersonalizationStatus);
    }
}
