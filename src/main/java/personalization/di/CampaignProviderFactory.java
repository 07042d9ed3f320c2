/*
 * Builds a new CampaignViewModel on every get. It pulls a GetPrelistedCategories, a
 * PersonalizationTracker and a StringResources from its three providers in that order and passes
 * them to the constructor in the same order. Nothing is cached between calls.
 */
package personalization.di;

import app.common.resource.StringResources;

import app.di10.DependencyProvider;

import app.di15.PersonalizationComponent;

import javax.inject.Provider;

import campaign.interactor.GetPrelistedCategories;

import com.alvitec.android.personalization.campaign.CampaignViewModel;


import tracking2.PersonalizationTracker;

public final class CampaignProviderFactory implements DependencyProvider {
  public final Provider<GetPrelistedCategories> campaignProvider;
  public final Provider<PersonalizationTracker> preferenceProvider;
  public final Provider<StringResources> userProvider;

  /**
   * The constructor takes the two PersonalizationComponent providers and a generic
   * DependencyProvider but stores them as typed Provider fields; the first supplies the categories
   * and the third supplies the string resources.
   */
  public CampaignProviderFactory(PersonalizationComponent.AccountProvider campaignProvider, DependencyProvider<PersonalizationTracker> preferenceProvider, PersonalizationComponent.ProfileProvider userProvider) {
    this.campaignProvider = campaignProvider;
    this.preferenceProvider = preferenceProvider;
    this.userProvider = userProvider;
  }

  @Override
  public final Object get() {
    GetPrelistedCategories getPrelistedCategories = campaignProvider.get();
    PersonalizationTracker personalizationRepository = preferenceProvider.get();
    StringResources stringResources = userProvider.get();
    return new CampaignViewModel(getPrelistedCategories, personalizationRepository, stringResources);
  }
}
