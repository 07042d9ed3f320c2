/*
 * Supplies a new CampaignUpdateListViewModel on every get() call, reading each of its five
 * dependencies from a Provider at that moment. apiProvider supplies the coroutine dispatcher,
 * repositoryProvider the page interactor, databaseProvider the formatters, resourceProvider the
 * strings and trackerProvider the tracker. Nothing is cached, so whether view models share
 * instances depends on how each provider is scoped.
 */
package campaign.detail3;

import kotlinx.coroutines.CoroutineDispatcher;
import app.campaign.di.CampaignComponent;
import app.common.resource.StringResources;
import app.di10.DependencyProvider;
import tracking.CampaignTrackerFactory;

import campaign.interactor.CampaignPageInteractor;

import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap;

import norvira.CampaignDetailFormatters;

import javax.inject.Provider;

public final class CampaignDetailFactory implements DependencyProvider {
   public final Provider<CoroutineDispatcher> apiProvider;
   public final Provider<CampaignPageInteractor> repositoryProvider;
   public final Provider<CampaignDetailFormatters> databaseProvider;
   public final Provider<StringResources> resourceProvider;
   public final Provider<TrackCampaignDetailV2Clevertap> trackerProvider;

   /**
    * Raw or component-specific provider types are stored in typed fields without a check, so a
    * provider that yields the wrong type fails only at the matching get() call, with a
    * ClassCastException.
    */
   public CampaignDetailFactory(Provider dispatcherProvider, CampaignComponent.FundraiserProvider fundraiserProvider, Provider formattersProvider, Provider stringsProvider, CampaignTrackerFactory trackerProvider) {
      this.apiProvider = dispatcherProvider;
      this.repositoryProvider = fundraiserProvider;
      this.databaseProvider = formattersProvider;
      this.resourceProvider = stringsProvider;
      // The double cast through raw Provider is unchecked; the tracker's real type is checked only
      // when get() reads it.
      this.trackerProvider = (Provider<TrackCampaignDetailV2Clevertap>)(Provider)trackerProvider;
   }

   /**
    * The five reads follow the view model's constructor order; if any provider throws, no view
    * model is built and the exception propagates.
    */
   @Override
   public final Object get() {
      CoroutineDispatcher dispatcher = this.apiProvider.get();
      CampaignPageInteractor interactor = this.repositoryProvider.get();
      CampaignDetailFormatters formatters = this.databaseProvider.get();
      StringResources strings = this.resourceProvider.get();
      TrackCampaignDetailV2Clevertap tracker = this.trackerProvider.get();
      return new CampaignUpdateListViewModel(dispatcher, interactor, formatters, strings, tracker);
   }
}
