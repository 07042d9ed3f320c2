/*
 * Builds a CampaignDetailViewModel from fifteen injected providers. The constructor stores one
 * provider per field. Each get() then calls every provider once, in field order, and passes the
 * results by position to a newly created view model. The field names do not match the provider
 * types they hold, so the declared generic type of each field is what decides the argument it
 * feeds.
 */
package app.campaign.detail3;

import kotlinx.coroutines.CoroutineDispatcher;
import app.tracking.AppsFlyerEventTracker;
import app.tracking.EcommerceEventTracker;
import app.tracking.FacebookEventTracker;
import app.tracking.InitiativeEventTracker;
import tracking.InitiativeEventTrackerProvider;
import app.tracking.MediaSwipeTracker;
import app.tracking.ModuleProvider;

import insurancetracking.TrackInsurance;

import app.user.usecase.GetUserSession;

import campaign.detail2.ContributorTitleProvider;

import norvira.CampaignAction;
import norvira.CampaignActionFactory;
import norvira.GetCount;
import norvira.GetDisplayCampaignDetail;
import norvira.MimezoAction;

import welsator.GetWelsaTorData;

import app.campaign.di.CampaignComponent;

import app.di10.DependencyProvider;

import javax.inject.Provider;

import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap;
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailViewModel;

public final class CampaignDetailProviderFactory implements DependencyProvider {
  public final Provider<CoroutineDispatcher> campaignRepository;
  public final Provider<GetDisplayCampaignDetail> userSession;
  public final Provider<GetWelsaTorData> donationConfig;
  public final Provider<GetCount> campaignApi;
  public final Provider<MimezoAction> analyticsTracker;
  public final Provider<CampaignAction> cacheStore;
  public final Provider<GetUserSession> resourceProvider;
  public final Provider<ContributorTitleProvider> networkMonitor;
  public final Provider<TrackInsurance> dispatcher;
  public final Provider<MediaSwipeTracker> savedStateHandle;
  public final Provider<FacebookEventTracker> insuranceRepository;
  public final Provider<TrackCampaignDetailV2Clevertap> clevertapTracker;
  public final Provider<AppsFlyerEventTracker> campaignDonorApi;
  public final Provider<EcommerceEventTracker> campaignUpdateApi;
  public final Provider<InitiativeEventTracker> campaignDetailRouter;

  /**
   * Parameters arrive as raw Provider or as specific provider types such as CampaignActionFactory,
   * CampaignComponent.ContactProvider, CampaignComponent.ReferralProvider, ModuleProvider and
   * InitiativeEventTrackerProvider. Those that are assigned without a cast must already be
   * Provider subtypes of the matching element type, or this would not compile.
   */
  public CampaignDetailProviderFactory(
      Provider campaignRepository,
      Provider userSession,
      Provider donationConfig,
      Provider campaignApi,
      Provider analyticsTracker,
      CampaignActionFactory cacheStoreFactory,
      CampaignComponent.ContactProvider resourceProvider,
      Provider networkMonitor,
      CampaignComponent.ReferralProvider dispatcher,
      ModuleProvider savedStateHandle,
      Provider insuranceRepository,
      Provider clevertapTracker,
      Provider campaignDonorApi,
      Provider campaignUpdateApi,
      InitiativeEventTrackerProvider campaignDetailRouter) {
    this.campaignRepository = campaignRepository;
    this.userSession = userSession;
    this.donationConfig = donationConfig;
    this.campaignApi = campaignApi;
    this.analyticsTracker = analyticsTracker;
    // The double cast through raw Provider is unchecked, so nothing checks the element type here.
    // A provider of the wrong type would only fail with ClassCastException once get() hands its
    // value to the view model constructor.
    this.cacheStore = (Provider<CampaignAction>) (Provider) cacheStoreFactory;
    this.resourceProvider = resourceProvider;
    this.networkMonitor = networkMonitor;
    this.dispatcher = dispatcher;
    // Like the cacheStore assignment, this is an unchecked raw cast: ModuleProvider is taken as
    // the MediaSwipeTracker provider, and no check happens until get() runs.
    this.savedStateHandle = (Provider) savedStateHandle;
    this.insuranceRepository = insuranceRepository;
    this.clevertapTracker = clevertapTracker;
    this.campaignDonorApi = campaignDonorApi;
    this.campaignUpdateApi = campaignUpdateApi;
    this.campaignDetailRouter = campaignDetailRouter;
  }

  @Override
  public final Object get() {
    // Arguments are positional. Their order must match the CampaignDetailViewModel constructor:
    // dispatcher first, then the display-detail use case, and so on down to the initiative
    // tracker. Because the object is created with new, every get() returns a separate view model
    // even if the providers return shared instances.
    CampaignDetailViewModel campaignDetailViewModel =
        new CampaignDetailViewModel(
            this.campaignRepository.get(),
            this.userSession.get(),
            this.donationConfig.get(),
            this.campaignApi.get(),
            this.analyticsTracker.get(),
            this.cacheStore.get(),
            this.resourceProvider.get(),
            this.networkMonitor.get(),
            this.dispatcher.get(),
            this.savedStateHandle.get(),
            this.insuranceRepository.get(),
            this.clevertapTracker.get(),
            this.campaignDonorApi.get(),
            this.campaignUpdateApi.get(),
            this.campaignDetailRouter.get());
    return campaignDetailViewModel;
  }
}
