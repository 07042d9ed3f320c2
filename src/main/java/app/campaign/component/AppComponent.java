/*
 * Declares 55 parameterless accessors, each handing out one campaign collaborator: 54 return types
 * from campaign.interactor, and one, getPaymentModule, returns a CampaignRepository. The interface
 * keeps no state and needs no call order. An implementation decides how each object is built and
 * whether repeated calls share one instance. Each accessor carries @NotNull, so callers may skip
 * null checks, though that annotation alone is not enforced at runtime. Accessor names do not
 * follow their return types, so find a dependency by the type it returns: getOrderRepository, for
 * example, returns GetInitiativeById.
 */
package app.campaign.component;

import campaign.interactor.GetInitiativeById;
import campaign.interactor.InitiativeIdUseCaseIV;
import campaign.interactor.ClosedParamsUseCaseII;
import campaign.interactor.ShareCampaignUseCase;
import campaign.interactor.GetCampaignPage;
import campaign.interactor.GetCampaigns;
import campaign.interactor.CampaignDetailInteractor;
import campaign.interactor.GetSortList;
import campaign.interactor.GetCampaignSummary;
import campaign.interactor.InitiativeIdUseCaseV;
import campaign.interactor.InitiativeIdUseCaseI;
import campaign.interactor.GetCampaignUpdatesList;
import campaign.interactor.GetUrlDataInteractor;
import campaign.interactor.GetCampaignUpdatesInteractor;
import campaign.interactor.SubmitReportInteractor;
import campaign.interactor.LoveCampaignUseCase;
import campaign.interactor.CampaignIdUseCase;
import campaign.interactor.GetViolationCategories;
import campaign.interactor.SearchCampaignsUseCase;
import campaign.interactor.GetCampaignDetails;
import campaign.interactor.GetCampaignListUseCase;
import campaign.interactor.GetCampaignByIdRequest;
import campaign.interactor.CampaignPageInteractor;
import campaign.interactor.UploadAttachmentInteractor;
import campaign.interactor.PendingParamsUseCase;
import campaign.interactor.GetInitiativeSummary;
import campaign.interactor.FundDetailConfigV2UseCase;
import campaign.interactor.GetCampaignByIdUseCase;
import campaign.interactor.InitiativeIdUseCaseII;
import campaign.interactor.GetCampaignById;
import campaign.interactor.GetInitiativePage;
import campaign.interactor.GuardedCampaignValue;
import campaign.interactor.GetCampaignOrThrow;
import campaign.interactor.GetRabConfig;
import campaign.interactor.GetFavoriteCampaignsUseCase;
import campaign.interactor.InitiativeIdUseCaseVI;
import campaign.interactor.SetZenlavioUseCase;
import campaign.interactor.ZenlavioUserUseCase;
import campaign.interactor.GetFilterListInteractor;
import campaign.interactor.GetCampaignsInteractor;
import campaign.interactor.GetDefaultInitiativeInteractor;
import campaign.interactor.GetPrelistedCategories;
import campaign.interactor.GetLovelist;
import campaign.interactor.InitiativeIdUseCaseIII;
import campaign.interactor.GetCampaignFlag;
import campaign.interactor.GetZenlavioInfo;
import campaign.interactor.GetCampaignDetailInteractor;
import campaign.interactor.DonorRepository;
import campaign.interactor.ExpiredParamsUseCase;
import campaign.interactor.FundDetailConfigUseCase;
import campaign.interactor.ClosedParamsUseCase;
import campaign.interactor.GetCampaignFundraiser;
import campaign.interactor.InitiativeIdUseCaseVII;
import campaign.interactor.GetCampaignByUrlInteractor;

import app.campaign.repository.CampaignRepository;

import org.jetbrains.annotations.NotNull;

public interface AppComponent {
    @NotNull
    GetInitiativeById getOrderRepository();

    @NotNull
    InitiativeIdUseCaseIV getPaymentGateway();

    /**
     * ClosedParamsUseCaseII is a different type from the ClosedParamsUseCase that
     * getPreferenceStore returns.
     */
    @NotNull
    ClosedParamsUseCaseII getCartStore();

    @NotNull
    ShareCampaignUseCase getProfileApi();

    @NotNull
    GetCampaignPage getAuthApi();

    @NotNull
    GetCampaigns getConfigProvider();

    @NotNull
    CampaignDetailInteractor getAnalyticsTracker();

    @NotNull
    GetSortList getNotificationHub();

    @NotNull
    GetCampaignSummary getSessionManager();

    @NotNull
    InitiativeIdUseCaseV getFeatureFlags();

    @NotNull
    InitiativeIdUseCaseI getImageLoader();

    @NotNull
    GetCampaignUpdatesList getLocaleProvider();

    /**
     * GetUrlDataInteractor, returned here, and the GetCampaignByUrlInteractor from getTimeProvider
     * are separate types.
     */
    @NotNull
    GetUrlDataInteractor getDispatchers();

    @NotNull
    GetCampaignUpdatesInteractor getNetworkClient();

    @NotNull
    SubmitReportInteractor getLoggerFactory();

    @NotNull
    LoveCampaignUseCase getStorageHelper();

    @NotNull
    CampaignIdUseCase getCampaignRepository();

    @NotNull
    GetViolationCategories getViolationCategories();

    @NotNull
    SearchCampaignsUseCase getCacheStore();

    @NotNull
    GetCampaignDetails getDeepLinkHandler();

    @NotNull
    GetCampaignListUseCase getWalletRepository();

    @NotNull
    GetCampaignByIdRequest getPermissionChecker();

    /**
     * This is the only accessor whose return type comes from app.campaign.repository instead of
     * campaign.interactor.
     */
    @NotNull
    CampaignRepository getPaymentModule();

    @NotNull
    CampaignPageInteractor getExperimentClient();

    @NotNull
    UploadAttachmentInteractor getTelemetry();

    @NotNull
    PendingParamsUseCase getErrorReporter();

    @NotNull
    GetInitiativeSummary getUiConfig();

    /**
     * FundDetailConfigV2UseCase and the FundDetailConfigUseCase from getJsonParser are separate
     * types, so swapping these accessors changes which one a caller receives.
     */
    @NotNull
    FundDetailConfigV2UseCase getSearchRepository();

    /**
     * Three lookup types have close names but are distinct: GetCampaignByIdUseCase here,
     * GetCampaignById from getRemoteConfig and GetCampaignByIdRequest from getPermissionChecker.
     */
    @NotNull
    GetCampaignByIdUseCase getBillingClient();

    @NotNull
    InitiativeIdUseCaseII getUploadService();

    @NotNull
    GetCampaignById getRemoteConfig();

    @NotNull
    GetInitiativePage getSyncScheduler();

    @NotNull
    GuardedCampaignValue getDeviceInfo();

    @NotNull
    GetCampaignOrThrow getCrashHandler();

    @NotNull
    GetRabConfig getClock();

    @NotNull
    GetFavoriteCampaignsUseCase getShareIntents();

    @NotNull
    InitiativeIdUseCaseVI getStringResolver();

    @NotNull
    SetZenlavioUseCase getAbTestManager();

    @NotNull
    ZenlavioUserUseCase getAppBuildInfo();

    @NotNull
    GetFilterListInteractor getFormValidator();

    /**
     * GetCampaignsInteractor differs from the GetCampaigns type that getConfigProvider returns.
     */
    @NotNull
    GetCampaignsInteractor getImageCache();

    @NotNull
    GetDefaultInitiativeInteractor getHttpInterceptor();

    @NotNull
    GetPrelistedCategories getVideoPlayer();

    @NotNull
    GetLovelist getMediaPicker();

    @NotNull
    InitiativeIdUseCaseIII getFileStore();

    @NotNull
    GetCampaignFlag getWebViewClient();

    @NotNull
    GetZenlavioInfo getDateFormatter();

    /**
     * GetCampaignDetailInteractor is distinct from both CampaignDetailInteractor, returned by
     * getAnalyticsTracker, and GetCampaignDetails, returned by getDeepLinkHandler.
     */
    @NotNull
    GetCampaignDetailInteractor getCurrencyFormatter();

    /**
     * DonorRepository is imported from the campaign.interactor package, like the use cases around
     * it.
     */
    @NotNull
    DonorRepository getDonationFlow();

    @NotNull
    ExpiredParamsUseCase getLinkBuilder();

    @NotNull
    FundDetailConfigUseCase getJsonParser();

    @NotNull
    ClosedParamsUseCase getPreferenceStore();

    @NotNull
    GetCampaignFundraiser getTrackingParams();

    @NotNull
    InitiativeIdUseCaseVII getEventBus();

    @NotNull
    GetCampaignByUrlInteractor getTimeProvider();
}
