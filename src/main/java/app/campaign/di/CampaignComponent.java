/*
 * Builds the campaign feature's object graph by hand in one constructor and exposes a single view
 * model factory to the screens. Small nested providers adapt one getter each on the outer
 * components passed in. Some are wrapped with DoubleCheck, so one instance is built lazily and
 * then reused; the rest call through on every get(). Those providers feed per-screen factories,
 * which are gathered into a map keyed by view model class. That map is wrapped, again cached, as
 * the factory that viewModelFactory() returns. The order of construction is fixed by dependencies:
 * each provider must exist before any factory that takes it.
 */
package app.campaign.di;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import javax.inject.Provider;
import app.di10.DependencyProvider;

/** Wires the campaign feature's providers and the view model factory built from them. */
public final class CampaignComponent {
  /**
   * Every field below is final and is assigned exactly once, in the constructor. The outer
   * components are stored as passed in; the rest hold providers and factories built from them.
   */
  public final explore.ExploreApiComponent exploreApiComponent;

  /**
   * Read on every call to campaignIntentFactory(). SessionTokenProvider also wraps it to reach the
   * info object.
   */
  public final app.auth.CampaignDetail campaignDetail;

  public final analytics4.AnalyticsProviders sharedAnalyticsProviders;

  public final app.di5.CoreComponent coreComponent;

  public final app.dependency.holder.DependencyHolder dependencyHolder;

  public final app.di2.FeatureComponent featureComponent;

  public final app.evsaza.di.EvsaZaDependencies evsaZaDependencies;

  public final app.core.di2.WebComponent sharedWebComponent;

  public final app.payment.di.PaymentApiComponent sharedPaymentDependencies;

  public final video.api.locator.ScreenComponentApi videoScreenComponentApi;

  public final app.deeplink2.DeepLinkRegistry sharedDeepLinkComponent;

  /**
   * Adapter over the app component's media picker. It is one of the three inputs to chatClock.
   */
  public final CampaignDataProvider campaignDataProvider;

  public final ConfigProvider configProvider;

  public final EnvironmentProvider environmentProvider;

  /**
   * Cached. The first get() builds the tracker from the primary and secondary analytics sinks, and
   * later calls return that same object. chatClock is its consumer here.
   */
  public final Provider<app.tracking.DualAnalyticsTracker> analyticsServiceProvider;

  public final UserProfileProvider userProfileProvider;

  /**
   * Factory registered for the love-list view model in the map at the end of the constructor.
   */
  public final chat.ChatClock chatClock;

  public final SessionProvider sessionProvider;

  public final ServerTimeProvider serverTimeProvider;

  public final UserIdentityProvider userIdentityProvider;

  public final campaign.interactor.CompositeFeatureProvider compositeFeatureProvider;

  public final TokenProvider tokenProvider;

  /**
   * Cached tracker provider built from the primary, secondary and tertiary sinks. Only the payment
   * success view model factory takes it.
   */
  public final Provider<app.tracking.CampaignAnalyticsTracker> zenlavioTrackerFactory;

  public final app.payment.PaymentSuccessViewModelFactory paymentSuccessViewModelFactory;

  public final app.campaign.adapter.ReportAbuseProvider reportAbuseProvider;

  public final AppConfigProvider appConfigProvider;

  public final Provider<app.tracking.OnboardingTracker> onboardingTrackingFactory;

  public final di.factories.RepositoryProvider repositoryProvider;

  public final tracking.TrackingFactory campaignListFactory;

  public final app.mimezo.ui2.DependencyFactory dependencyFactory;

  public final CampaignDetailProvider campaignDetailProvider;

  public final ContributorUsersProvider contributorUsersProvider;

  public final DeviceProvider deviceProvider;

  /**
   * The instance behind this field is a DoubleCheck, so every consumer listed in the constructor
   * sees the same formatters object once it has been built.
   */
  public final Provider<campaign.detail2.ContributorTitleProvider> formattersProvider;

  public final LocaleProvider localeProvider;

  /**
   * Cached. Four factories share it: donor list, campaign detail, update list v2 and disbursement
   * list.
   */
  public final Provider<norvira.CampaignDetailFormatters> campaignDetailFormattersProvider;

  public final FacebookAnalyticsProvider networkProvider;

  public final Provider<tracking.CampaignDetailTracker> donorListTrackerProvider;

  public final campaign.donation.state.DonationScreenFactory donationScreenFactory;

  public final ReportProvider reportProvider;

  public final BookmarkProvider bookmarkProvider;

  public final app.campaign.fundraiserlist.FundraiserListFactory fundraiserListFactory;

  public final FundraiserProvider fundraiserProvider;

  /**
   * Not cached, but it is one shared object: eight factories in the constructor receive this same
   * instance.
   */
  public final tracking.CampaignTrackerFactory campaignTrackerFactory;

  public final campaign.detail3.CampaignDetailFactory campaignDetailFactory;

  public final UpdateProvider updateProvider;

  public final app.campaign.updatelist.CampaignDetailFactory updateListV2Factory;

  public final TrackingProvider trackingProvider;

  public final app.tracking.ProviderModule providerModule;

  public final tracking.AnalyticsTrackerFactory dualAnalyticsTrackerFactory;

  public final tracking.TrackingFactory appConfigTrackerFactory;

  public final PaymentProvider paymentProvider;

  public final SessionTokenProvider sessionTokenProvider;

  /**
   * Not the object that the viewModelFactory() method returns. This field holds the initiative
   * view model factory, whose only consumer is campaignDetailProviderFactory.
   */
  public final norvira.InitiativeViewModelFactory viewModelFactory;

  public final UserSessionProvider userSessionProvider;

  public final CampaignSearchProvider campaignSearchProvider;

  public final CampaignShareProvider campaignShareProvider;

  /**
   * Cached provider built from nineteen inputs. The main detail view model factory and the story
   * view model factory share its single instance.
   */
  public final Provider<welsator.GetWelsaTorData> welsaTorDataProvider;

  public final CampaignHistoryProvider campaignHistoryProvider;

  public final WalletProvider walletProvider;

  /**
   * Cached. Its only consumer is campaignDetailProviderFactory.
   */
  public final Provider<norvira.GetCount> initiativeCountFactory;

  public final ShareLinkProvider shareLinkProvider;

  public final norvira.MimezoActionFactory mimezoActionFactory;

  public final ContactProvider contactProvider;

  public final ReferralProvider referralProvider;

  /**
   * Shared by the main detail factory, both module providers, the good news factory and the impact
   * factory.
   */
  public final tracking.InitiativeEventTrackerProvider analyticsSessionProvider;

  public final app.campaign.detail3.CampaignDetailProviderFactory campaignDetailProviderFactory;

  public final Provider<campaign.detail2.CampaignDetailResources> useCaseViewFactoryProvider;

  public final app.analytics.share.ProviderFactory providerFactory;

  public final commerce.UserUseCaseProvider userUseCaseProvider;

  public final app.campaign.story.CampaignDetailStoryProvider campaignDetailStoryProvider;

  public final app.ui.actions.ProviderFactory disbursementListFactory;

  public final InitiativeProvider initiativeProvider;

  public final Provider<norvira.MimezoListMapper> mimezoListMapperProvider;

  public final app.functions.ViewModelFactory mimezoListFactory;

  public final norvira.InitiativeSummaryFactory initiativeSummaryFactory;

  public final CampaignTagProvider campaignTagProvider;

  public final CampaignBadgeProvider campaignBadgeProvider;

  public final CampaignCountryProvider campaignCountryProvider;

  public final CampaignRecipientProvider campaignRecipientProvider;

  public final CampaignFollowerProvider campaignFollowerProvider;

  public final CampaignSupporterProvider campaignSupporterProvider;

  public final CampaignReportProvider campaignReportProvider;

  public final CampaignUpdateProvider campaignUpdateProvider;

  public final CampaignInviteProvider campaignInviteProvider;

  public final CampaignPromoProvider campaignPromoProvider;

  public final CampaignAnnouncementProvider campaignAnnouncementProvider;

  public final CampaignRatingProvider campaignRatingProvider;

  public final CampaignBookmarkProvider campaignBookmarkProvider;

  public final CampaignEventProvider campaignEventProvider;

  public final CampaignVerificationProvider campaignVerificationProvider;

  /**
   * Cached, and shared by the initiative detail factory, the supporters module provider, the good
   * news factory and the impact factory.
   */
  public final Provider<norvira.NewsImpactMapper> evsaZaActivationProvider;

  public final Provider<norvira.GetInitiativeDetailViewModel> initiativeDetailFactoryProvider;

  /**
   * Same class as supporterModuleProvider below, built from different inputs and registered for a
   * different view model.
   */
  public final app.campaign.ui.CampaignModuleProvider initiativeModuleProvider;

  public final app.campaign.ui.CampaignModuleProvider supporterModuleProvider;

  public final campaign.goodnews.di.GoodNewsFactory goodNewsFactory;

  public final app.impact.ui.ImpactPresenterFactory impactPresenterFactory;

  /**
   * Cached provider of the factory built from the view model map. viewModelFactory() reads it.
   */
  public final Provider<app.campaign.config.CampaignViewModelFactory> campaignViewModelFactoryProvider;

  /**
   * Cached, and built from the same two sinks as analyticsServiceProvider. It is a separate object
   * of a different type.
   */
  public final Provider<analytics3.AnalyticsTrackers> analyticsTrackersProvider;

  /** The campaign screens' intents, which the campaign API component hands in. */
  public navigation.CampaignIntentFactory campaignIntentFactory() {
    // Nothing is cached here. Each call asks campaignDetail again and returns whatever it gives at
    // that moment.
    return campaignDetail.getCampaign();
  }

  /** The view model factory that the campaign screens take, the same one every call. */
  public app.campaign.config.CampaignViewModelFactory viewModelFactory() {
    // The cached provider runs CampaignServiceFactory only on its first get(), so building the
    // factory waits until this method is first called.
    return campaignViewModelFactoryProvider.get();
  }

  /**
   * No argument is null-checked here. A null component fails only later, when a provider reaches
   * through it and the getter call throws. The body must run top to bottom, because every provider
   * is created before the factories that take it. Reading a blank final field or a local before
   * its assignment does not compile, so a reordering that breaks this is caught at build time.
   */
  public CampaignComponent(
      analytics4.AnalyticsProviders sharedAnalyticsProviders,
      app.evsaza.di.EvsaZaDependencies evsaZaDependencies,
      schedule.ScheduleDependencies scheduleDependencies,
      app.auth.CampaignDetail campaignDetail,
      app.campaign.component.AppComponent appComponent,
      app.di5.CoreComponent coreComponent,
      app.deeplink2.DeepLinkRegistry deepLinkRegistry,
      app.di2.FeatureComponent featureComponent,
      explore.ExploreApiComponent exploreApiComponent,
      app.dependency.holder.DependencyHolder dependencyHolder,
      app.feature.contract.ScreenDependencies screenDependencies,
      app.di11.ServiceFacade servicesComponent,
      app.payment.di.PaymentApiComponent sharedPaymentDependencies,
      app.mimezo.FeatureDependencies featureDependencies,
      app.component4.AppComponent appDependencyComponent,
      app.module.ModuleComponent moduleComponent,
      video.api.locator.ScreenComponentApi videoScreenComponentApi,
      app.core.di2.WebComponent sharedWebComponent) {
    // The outer components are kept as fields. deepLinkRegistry is stored under the name
    // sharedDeepLinkComponent.
    this.exploreApiComponent = exploreApiComponent;
    this.campaignDetail = campaignDetail;
    this.sharedAnalyticsProviders = sharedAnalyticsProviders;
    this.coreComponent = coreComponent;
    this.dependencyHolder = dependencyHolder;
    this.featureComponent = featureComponent;
    this.evsaZaDependencies = evsaZaDependencies;
    this.sharedWebComponent = sharedWebComponent;
    this.sharedPaymentDependencies = sharedPaymentDependencies;
    this.videoScreenComponentApi = videoScreenComponentApi;
    this.sharedDeepLinkComponent = deepLinkRegistry;
    // The adapters from here on hold only the component they wrap. Each get() calls one getter on
    // that component again, so nothing is fetched while the constructor runs.
    this.campaignDataProvider = new CampaignDataProvider(appComponent);
    this.configProvider = new ConfigProvider(sharedAnalyticsProviders);
    this.environmentProvider = new EnvironmentProvider(sharedAnalyticsProviders);
    // The raw cast lets the factory fit the generic Provider field. DoubleCheck then ensures one
    // tracker is created, on first use, for all holders of this provider.
    this.analyticsServiceProvider =
        DoubleCheck.provider(
            (Provider) new app.tracking.AnalyticsServiceProvider(configProvider, environmentProvider, 0));
    this.userProfileProvider = new UserProfileProvider(coreComponent);
    // Receives the media picker, cached tracker and string resources through their providers, not
    // as values.
    this.chatClock =
        new chat.ChatClock(campaignDataProvider, analyticsServiceProvider, userProfileProvider);
    this.sessionProvider = new SessionProvider(appComponent);
    this.serverTimeProvider = new ServerTimeProvider(appComponent);
    this.userIdentityProvider = new UserIdentityProvider(coreComponent);
    // Combines the payment module provider and the IO dispatcher provider. Its only consumer is
    // the payment success factory.
    this.compositeFeatureProvider =
        new campaign.interactor.CompositeFeatureProvider(serverTimeProvider, userIdentityProvider, 0);
    this.tokenProvider = new TokenProvider(featureComponent);
    // Kept local because the tracker factory just below is the only place that needs the tertiary
    // sink.
    AppStateProvider appStateProvider = new AppStateProvider(sharedAnalyticsProviders);
    this.zenlavioTrackerFactory =
        DoubleCheck.provider(
            new tracking.ZenlavioTrackerFactory(
                configProvider, environmentProvider, appStateProvider));
    // Factory for the campaigner info view model. Any tracker it gets from zenlavioTrackerFactory
    // is the single cached one, however many view models it makes.
    this.paymentSuccessViewModelFactory =
        new app.payment.PaymentSuccessViewModelFactory(
            sessionProvider,
            compositeFeatureProvider,
            tokenProvider,
            zenlavioTrackerFactory,
            userProfileProvider,
            userIdentityProvider,
            1);
    // These three feed only the report-abuse factory. Their getters are passed through without a
    // null check.
    CampaignAlertProvider campaignAlertProvider = new CampaignAlertProvider(appComponent);
    CampaignStatusProvider campaignStatusProvider = new CampaignStatusProvider(appComponent);
    CampaignFilterProvider campaignFilterProvider = new CampaignFilterProvider(appComponent);
    this.reportAbuseProvider =
        new app.campaign.adapter.ReportAbuseProvider(
            campaignAlertProvider,
            campaignStatusProvider,
            campaignFilterProvider,
            environmentProvider,
            userIdentityProvider,
            0);
    // Adapter for the quaternary sink. It feeds the onboarding tracker, the donor list tracker and
    // appConfigTrackerFactory.
    this.appConfigProvider = new AppConfigProvider(sharedAnalyticsProviders);
    // Cached onboarding tracker. repositoryProvider, registered for the landing view model, is its
    // only consumer.
    this.onboardingTrackingFactory =
        DoubleCheck.provider(
            new tracking.OnboardingTrackerFactory(
                0, configProvider, environmentProvider, appConfigProvider));
    this.repositoryProvider = new di.factories.RepositoryProvider(onboardingTrackingFactory, 6);
    // Kept local: the campaign list factory below is its only consumer.
    CampaignsProvider campaignsProvider = new CampaignsProvider(appComponent);
    // TrackingFactory is used again further down for appConfigTrackerFactory with a different
    // input. The two are separate objects.
    this.campaignListFactory = new tracking.TrackingFactory(campaignsProvider, 7);
    // CampaignListProvider and AccountProvider are both DependencyProvider adapters. They feed
    // only the v2 campaign list factory.
    CampaignListProvider campaignListProvider = new CampaignListProvider(appComponent);
    AccountProvider accountProvider = new AccountProvider(scheduleDependencies);
    this.dependencyFactory = new app.mimezo.ui2.DependencyFactory(campaignListProvider, accountProvider, 2);
    // Donor flow adapter. The donation screen factory and the welsaTor data provider both take it.
    this.campaignDetailProvider = new CampaignDetailProvider(appComponent);
    this.contributorUsersProvider = new ContributorUsersProvider(servicesComponent);
    // String formatter adapter. It is not cached, so every consumer's get() goes back to the core
    // component.
    this.deviceProvider = new DeviceProvider(coreComponent);
    // One cached formatters instance serves the whole component. The wrapper is handed to the
    // detail formatters, the repository and use case providers, the additional data provider, the
    // initiative counts, the mimezo mapper and the initiative detail factory. All of them
    // therefore see the same object.
    this.formattersProvider =
        DoubleCheck.provider(
            new campaign.interactor.UserDependencyProvider(userProfileProvider, deviceProvider, 1));
    // Date formatter adapter. It is handed to the cached formatters, the repository provider,
    // welsaTor data, the initiative counts and several mappers.
    this.localeProvider = new LocaleProvider(coreComponent);
    // Cached formatters built on top of the shared formatters provider. Because that inner
    // provider is cached too, both layers resolve to single instances.
    this.campaignDetailFormattersProvider =
        DoubleCheck.provider(
            new api.ServiceFactory(
                formattersProvider, localeProvider, deviceProvider, 1));
    // Session metrics adapter. It feeds the donor list tracker and providerModule.
    this.networkProvider = new FacebookAnalyticsProvider(sharedAnalyticsProviders);
    // Local UTM adapter. Its only consumer is the donor list tracker just below.
    GetUtmProvider imageLoaderProvider = new GetUtmProvider(sharedAnalyticsProviders);
    // Cached donor list tracker built from four sink adapters plus the UTM provider.
    this.donorListTrackerProvider =
        DoubleCheck.provider(
            (Provider) new tracking.CampaignDetailTrackerProvider(
                configProvider,
                appConfigProvider,
                environmentProvider,
                networkProvider,
                imageLoaderProvider));
    // Factory for the donor list view model. It combines the dispatcher, donor flow, contributor
    // users, cached detail formatters and cached donor tracker.
    this.donationScreenFactory =
        new campaign.donation.state.DonationScreenFactory(
            userIdentityProvider,
            campaignDetailProvider,
            contributorUsersProvider,
            campaignDetailFormattersProvider,
            donorListTrackerProvider,
            1);
    this.reportProvider = new ReportProvider(appComponent);
    this.bookmarkProvider = new BookmarkProvider(appComponent);
    // Factory for the fundraiser list view model, built from the dispatcher, two campaign detail
    // interactors and the string formatter.
    this.fundraiserListFactory =
        new app.campaign.fundraiserlist.FundraiserListFactory(
            userIdentityProvider, reportProvider, bookmarkProvider, deviceProvider);
    this.fundraiserProvider = new FundraiserProvider(appComponent);
    // Kept local: only the campaign tracker factory just below uses the share event handler.
    CampaignAuthProvider campaignAuthProvider = new CampaignAuthProvider(featureDependencies);
    // Built once from the primary sink, the share event handler, the user detail use case and the
    // dispatcher, then passed to every factory that tracks campaign events.
    this.campaignTrackerFactory =
        new tracking.CampaignTrackerFactory(
            configProvider, campaignAuthProvider, tokenProvider, userIdentityProvider);
    // This campaign.detail3 factory is registered for CampaignUpdateListViewModel in the map
    // below.
    this.campaignDetailFactory =
        new campaign.detail3.CampaignDetailFactory(
            userIdentityProvider,
            fundraiserProvider,
            campaignDetailFormattersProvider,
            userProfileProvider,
            campaignTrackerFactory);
    this.updateProvider = new UpdateProvider(appComponent);
    DisbursementProvider disbursementProvider = new DisbursementProvider(appComponent);
    // A different CampaignDetailFactory class from the one above, from the updatelist package. It
    // is registered for the v2 update list's CampaignDetailViewModel.
    this.updateListV2Factory =
        new app.campaign.updatelist.CampaignDetailFactory(
            userIdentityProvider,
            updateProvider,
            disbursementProvider,
            campaignDetailFormattersProvider,
            campaignTrackerFactory);
    // This group and the locals after it feed the initiative view model factory. providerModule
    // and the two tracker factories are also passed to the detail and story factories.
    this.trackingProvider = new TrackingProvider(appComponent);
    this.providerModule = new app.tracking.ProviderModule(networkProvider, deviceProvider, 0);
    this.dualAnalyticsTrackerFactory = new tracking.AnalyticsTrackerFactory(environmentProvider, 0);
    this.appConfigTrackerFactory = new tracking.TrackingFactory(appConfigProvider, 0);
    PreferenceProvider preferenceProvider = new PreferenceProvider(appComponent);
    NotificationProvider notificationProvider = new NotificationProvider(appComponent);
    this.paymentProvider = new PaymentProvider(servicesComponent);
    // Not cached. The use case provider and the welsaTor data provider each receive this same
    // object.
    norvira.CampaignRepositoryProvider repositoryFactoryProvider =
        new norvira.CampaignRepositoryProvider(
            formattersProvider, deviceProvider, localeProvider);
    // Wraps campaignDetail.getInfo() with a null check. It feeds many of the factories that
    // follow.
    this.sessionTokenProvider = new SessionTokenProvider(campaignDetail);
    norvira.CampaignUseCaseProvider useCaseProvider =
        new norvira.CampaignUseCaseProvider(
            repositoryFactoryProvider, sessionTokenProvider, formattersProvider, deviceProvider);
    // Thirteen inputs. Its single consumer is campaignDetailProviderFactory, which receives it as
    // a provider.
    this.viewModelFactory =
        new norvira.InitiativeViewModelFactory(
            trackingProvider,
            campaignTrackerFactory,
            providerModule,
            dualAnalyticsTrackerFactory,
            appConfigTrackerFactory,
            tokenProvider,
            preferenceProvider,
            notificationProvider,
            paymentProvider,
            useCaseProvider,
            userIdentityProvider,
            sessionTokenProvider,
            deviceProvider);
    // These locals exist only to feed the welsaTor data provider below. The user session, search
    // and share adapters are also stored as fields because other factories reuse them.
    CampaignRepoProvider campaignRepoProvider = new CampaignRepoProvider(servicesComponent);
    this.userSessionProvider = new UserSessionProvider(appDependencyComponent);
    this.campaignSearchProvider = new CampaignSearchProvider(appComponent);
    this.campaignShareProvider = new CampaignShareProvider(appComponent);
    ProfileRepoProvider profileRepoProvider = new ProfileRepoProvider(servicesComponent);
    CommentProvider commentProvider = new CommentProvider(appComponent);
    AnalyticsProvider analyticsProvider = new AnalyticsProvider(scheduleDependencies);
    LoggerProvider loggerProvider = new LoggerProvider(scheduleDependencies);
    // DoubleCheck means the nineteen inputs are combined only once, on the first get(). The detail
    // and story factories then share that result.
    this.welsaTorDataProvider =
        DoubleCheck.provider(
            new welsator.GetWelsaTorDataProviderFactory(
                userIdentityProvider,
                serverTimeProvider,
                campaignDetailProvider,
                contributorUsersProvider,
                campaignRepoProvider,
                fundraiserProvider,
                userSessionProvider,
                bookmarkProvider,
                campaignSearchProvider,
                campaignShareProvider,
                profileRepoProvider,
                commentProvider,
                analyticsProvider,
                loggerProvider,
                repositoryFactoryProvider,
                formattersProvider,
                deviceProvider,
                localeProvider,
                sessionTokenProvider));
    // campaignHistoryProvider also feeds the disbursement list factory; walletProvider also feeds
    // the mimezo list factory.
    this.campaignHistoryProvider = new CampaignHistoryProvider(appComponent);
    this.walletProvider = new WalletProvider(appDependencyComponent);
    // Cached initiative counts built from eight inputs, including the shared formatters.
    this.initiativeCountFactory =
        DoubleCheck.provider(
            new norvira.InitiativeCountFactory(
                userIdentityProvider,
                updateProvider,
                campaignHistoryProvider,
                reportProvider,
                walletProvider,
                localeProvider,
                deviceProvider,
                formattersProvider));
    // Five adapters over the second app component and the feature component. They feed only the
    // mimezo action factory. shareLinkProvider is stored because the campaign action factory and
    // analyticsSessionProvider also take it.
    FeedProvider feedProvider = new FeedProvider(appDependencyComponent);
    this.shareLinkProvider = new ShareLinkProvider(featureComponent);
    BannerProvider bannerProvider = new BannerProvider(appDependencyComponent);
    ThemeProvider themeProvider = new ThemeProvider(appDependencyComponent);
    ExperimentProvider experimentProvider = new ExperimentProvider(appDependencyComponent);
    // Stored as a field and also passed into the mimezo list factory below. The detail view model
    // and the mimezo list view model therefore share this one instance.
    this.mimezoActionFactory =
        new norvira.MimezoActionFactory(
            feedProvider,
            userProfileProvider,
            shareLinkProvider,
            bannerProvider,
            themeProvider,
            experimentProvider,
            userIdentityProvider);
    // These four adapters feed only the campaign action factory. The media and settings adapters
    // pass their getters through without a null check.
    CampaignMediaProvider campaignMediaProvider = new CampaignMediaProvider(appComponent);
    CampaignSettingsProvider campaignSettingsProvider = new CampaignSettingsProvider(appComponent);
    PushProvider pushProvider = new PushProvider(scheduleDependencies);
    CampaignCategoryProvider campaignCategoryProvider = new CampaignCategoryProvider(appComponent);
    // Local, because its only consumer is the main detail factory.
    norvira.CampaignActionFactory campaignActionFactory =
        new norvira.CampaignActionFactory(
            userIdentityProvider,
            shareLinkProvider,
            campaignMediaProvider,
            campaignSettingsProvider,
            pushProvider,
            userProfileProvider,
            campaignCategoryProvider,
            campaignTrackerFactory);
    // contactProvider reaches the module provider, the main detail factory and the story factory.
    // referralProvider reaches the detail and story factories.
    this.contactProvider = new ContactProvider(featureComponent);
    this.referralProvider = new ReferralProvider(screenDependencies);
    // Local module provider built from the primary sink and the session use case. The main detail
    // factory is its only consumer.
    app.tracking.ModuleProvider moduleProvider =
        new app.tracking.ModuleProvider(configProvider, contactProvider, 0);
    this.analyticsSessionProvider =
        new tracking.InitiativeEventTrackerProvider(configProvider, shareLinkProvider, 0);
    // Factory for the main detail view model. It holds fifteen inputs: the initiative view model
    // factory, the cached welsaTor data, the cached counts, both action factories and the shared
    // trackers.
    this.campaignDetailProviderFactory =
        new app.campaign.detail3.CampaignDetailProviderFactory(
            userIdentityProvider,
            viewModelFactory,
            welsaTorDataProvider,
            initiativeCountFactory,
            mimezoActionFactory,
            campaignActionFactory,
            contactProvider,
            formattersProvider,
            referralProvider,
            moduleProvider,
            providerModule,
            campaignTrackerFactory,
            appConfigTrackerFactory,
            dualAnalyticsTrackerFactory,
            analyticsSessionProvider);
    // Cached inbox resources from string resources. They start a chain: patient data factory, then
    // the analytics provider factory, registered for the patient data view model.
    this.useCaseViewFactoryProvider =
        DoubleCheck.provider(new inbox.InboxFactory(userProfileProvider, 1));
    patientdata.PatientDataFactory patientDataFactory =
        new patientdata.PatientDataFactory(useCaseViewFactoryProvider, 4);
    this.providerFactory = new app.analytics.share.ProviderFactory(patientDataFactory, 4);
    // These four adapters exist only to build the RAB display factory below.
    CampaignDraftProvider campaignDraftProvider = new CampaignDraftProvider(appComponent);
    CampaignUpdateCacheProvider campaignUpdateCacheProvider =
        new CampaignUpdateCacheProvider(appComponent);
    CampaignMilestoneProvider campaignMilestoneProvider =
        new CampaignMilestoneProvider(appComponent);
    CampaignVideoProvider campaignVideoProvider = new CampaignVideoProvider(appComponent);
    // Nine inputs, mixing these local adapters with the shared search, formatter, date formatter,
    // tracker and session info providers.
    campaign.detail.GetDisplayCampaignRABFactory getDisplayCampaignRABFactory =
        new campaign.detail.GetDisplayCampaignRABFactory(
            campaignDraftProvider,
            campaignUpdateCacheProvider,
            campaignMilestoneProvider,
            campaignVideoProvider,
            campaignSearchProvider,
            deviceProvider,
            localeProvider,
            campaignTrackerFactory,
            sessionTokenProvider);
    // Wraps the RAB display factory with the dispatcher. It is registered for the RAB view model.
    this.userUseCaseProvider =
        new commerce.UserUseCaseProvider(getDisplayCampaignRABFactory, userIdentityProvider, 4);
    // Transfer controller adapter. Its only consumer is the story factory.
    ImpactProvider impactProvider = new ImpactProvider(coreComponent);
    // Factory for the story view model. It reuses the cached welsaTor data, so the story and main
    // detail view models see one data object.
    this.campaignDetailStoryProvider =
        new app.campaign.story.CampaignDetailStoryProvider(
            userIdentityProvider,
            welsaTorDataProvider,
            paymentProvider,
            deviceProvider,
            referralProvider,
            contactProvider,
            campaignTrackerFactory,
            appConfigTrackerFactory,
            dualAnalyticsTrackerFactory,
            sessionTokenProvider,
            userProfileProvider,
            impactProvider);
    // The comment adapter and the goal adapter (a DependencyProvider) feed only the disbursement
    // list factory.
    CampaignCommentProvider campaignCommentProvider = new CampaignCommentProvider(appComponent);
    CampaignGoalProvider campaignGoalProvider = new CampaignGoalProvider(appComponent);
    // Factory for the disbursement list view model. Its inputs include the cached detail
    // formatters shared with three other factories.
    this.disbursementListFactory =
        new app.ui.actions.ProviderFactory(
            userIdentityProvider,
            campaignHistoryProvider,
            campaignShareProvider,
            campaignCommentProvider,
            campaignGoalProvider,
            campaignDetailFormattersProvider,
            sessionTokenProvider,
            0);
    // Label formatter adapter. The cached mimezo mapper and the mimezo list factory both take it.
    this.initiativeProvider = new InitiativeProvider(featureDependencies);
    // Cached mapper whose only consumer is the mimezo list factory below.
    this.mimezoListMapperProvider =
        DoubleCheck.provider(
            new norvira.MimezoListMapperFactory(
                formattersProvider, localeProvider, initiativeProvider, 0));
    // Factory for the mimezo view model. It receives the same mimezoActionFactory object as the
    // main detail factory.
    this.mimezoListFactory =
        new app.functions.ViewModelFactory(
            userIdentityProvider,
            userSessionProvider,
            walletProvider,
            mimezoActionFactory,
            campaignTrackerFactory,
            mimezoListMapperProvider,
            initiativeProvider,
            0);
    // Kept local, like the summary factory: only initiativeModuleProvider uses the result.
    CampaignLocationProvider campaignLocationProvider = new CampaignLocationProvider(appComponent);
    this.initiativeSummaryFactory =
        new norvira.InitiativeSummaryFactory(
            0, userIdentityProvider, campaignLocationProvider);
    // Fifteen adapters over the app component, all stored as fields. Every one feeds the
    // initiative detail factory. The promo, rating and event adapters also feed the supporters,
    // good news and impact factories.
    this.campaignTagProvider = new CampaignTagProvider(appComponent);
    this.campaignBadgeProvider = new CampaignBadgeProvider(appComponent);
    this.campaignCountryProvider = new CampaignCountryProvider(appComponent);
    this.campaignRecipientProvider = new CampaignRecipientProvider(appComponent);
    this.campaignFollowerProvider = new CampaignFollowerProvider(appComponent);
    this.campaignSupporterProvider = new CampaignSupporterProvider(appComponent);
    this.campaignReportProvider = new CampaignReportProvider(appComponent);
    this.campaignUpdateProvider = new CampaignUpdateProvider(appComponent);
    this.campaignInviteProvider = new CampaignInviteProvider(appComponent);
    this.campaignPromoProvider = new CampaignPromoProvider(appComponent);
    this.campaignAnnouncementProvider = new CampaignAnnouncementProvider(appComponent);
    this.campaignRatingProvider = new CampaignRatingProvider(appComponent);
    this.campaignBookmarkProvider = new CampaignBookmarkProvider(appComponent);
    this.campaignEventProvider = new CampaignEventProvider(appComponent);
    this.campaignVerificationProvider = new CampaignVerificationProvider(appComponent);
    // Cached activation mapper from the date and string formatters, shared by four consumers.
    this.evsaZaActivationProvider =
        DoubleCheck.provider(new activation.ActivationFactory(localeProvider, deviceProvider, 1));
    // Cached, built from twenty inputs. Its only consumer is initiativeModuleProvider.
    this.initiativeDetailFactoryProvider =
        DoubleCheck.provider(
            new norvira.InitiativeDetailFactoryProvider(
                userIdentityProvider,
                campaignTagProvider,
                campaignBadgeProvider,
                campaignCountryProvider,
                campaignRecipientProvider,
                campaignFollowerProvider,
                campaignSupporterProvider,
                campaignReportProvider,
                campaignUpdateProvider,
                campaignInviteProvider,
                campaignPromoProvider,
                campaignAnnouncementProvider,
                campaignRatingProvider,
                campaignBookmarkProvider,
                campaignEventProvider,
                campaignVerificationProvider,
                deviceProvider,
                localeProvider,
                userProfileProvider,
                evsaZaActivationProvider));
    // Registered for InitiativeViewModel. It combines the initiative summary and detail factories.
    this.initiativeModuleProvider =
        new app.campaign.ui.CampaignModuleProvider(
            userIdentityProvider,
            initiativeSummaryFactory,
            initiativeDetailFactoryProvider,
            analyticsSessionProvider,
            0);
    // Same class as above but built with the promo adapter and the activation mapper. It is
    // registered for SupportersViewModel.
    this.supporterModuleProvider =
        new app.campaign.ui.CampaignModuleProvider(
            userIdentityProvider,
            campaignPromoProvider,
            evsaZaActivationProvider,
            analyticsSessionProvider,
            1);
    // Registered for the good news view model. It differs from the impact factory below only in
    // taking the rating adapter instead of the event adapter.
    this.goodNewsFactory =
        new campaign.goodnews.di.GoodNewsFactory(
            userIdentityProvider,
            campaignRatingProvider,
            evsaZaActivationProvider,
            analyticsSessionProvider);
    // Registered for the impact view model.
    this.impactPresenterFactory =
        new app.impact.ui.ImpactPresenterFactory(
            userIdentityProvider,
            campaignEventProvider,
            evsaZaActivationProvider,
            analyticsSessionProvider);
    // Each view model class mapped to the provider that creates it.
    MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(21);
    // A view model class missing from this map has no provider here, so the factory built from the
    // map cannot supply it from this component.
    mapBuilder.put(com.alvitec.android.campaign.lovelist.LoveListViewModel.class, chatClock);
    mapBuilder.put(
        com.alvitec.android.campaign.campaignerinfo.ZenlavioInfoViewModel.class,
        paymentSuccessViewModelFactory);
    mapBuilder.put(
        com.alvitec.android.campaign.report.ui.ReportAbuseViewModel.class, reportAbuseProvider);
    mapBuilder.put(
        com.alvitec.android.campaign.landing.CampaignLandingViewModel.class, repositoryProvider);
    mapBuilder.put(
        com.alvitec.android.campaign.campaignlist.CampaignListViewModel.class, campaignListFactory);
    mapBuilder.put(
        com.alvitec.android.campaign.campaignlist.v2.CampaignListV2ViewModel.class,
        dependencyFactory);
    mapBuilder.put(
        com.alvitec.android.campaign.campaigndetail.donorlist.CampaignDonorListViewModel.class,
        donationScreenFactory);
    mapBuilder.put(
        com.alvitec.android.campaign.campaigndetail.fundraiserlist.FundraiserListViewModel.class,
        fundraiserListFactory);
    // Keys and factory names do not line up here: the detail3 factory serves
    // CampaignUpdateListViewModel.
    mapBuilder.put(campaign.detail3.CampaignUpdateListViewModel.class, campaignDetailFactory);
    mapBuilder.put(
        com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignDetailViewModel.class,
        updateListV2Factory);
    mapBuilder.put(
        com.alvitec.android.campaign.campaigndetail.main.CampaignDetailViewModel.class,
        campaignDetailProviderFactory);
    mapBuilder.put(app.campaign.patient.CampaignPatientDataViewModel.class, providerFactory);
    mapBuilder.put(app.campaign.rab.CampaignRabViewModel.class, userUseCaseProvider);
    mapBuilder.put(
        com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.class,
        campaignDetailStoryProvider);
    mapBuilder.put(
        com.alvitec.android.campaign.campaigndetail.disbursementlist
            .CampaignDisbursementListViewModel.class,
        disbursementListFactory);
    mapBuilder.put(
        com.alvitec.android.campaign.campaigndetail.tawasullist.CampaignMimezoViewModel.class,
        mimezoListFactory);
    mapBuilder.put(
        com.alvitec.android.campaign.campaigndetail.fundraiserdescription
            .FundraiserDescriptionViewModel.class,
        app.campaign.fundraiserdescription.FundraiserDescriptionFactory.Singleton.INSTANCE);
    mapBuilder.put(
        com.alvitec.android.campaign.initiative.InitiativeViewModel.class,
        initiativeModuleProvider);
    mapBuilder.put(
        com.alvitec.android.campaign.initiative.supporters.SupportersViewModel.class,
        supporterModuleProvider);
    mapBuilder.put(
        com.alvitec.android.campaign.initiative.goodnews.InitiativeGoodNewsViewModel.class,
        goodNewsFactory);
    mapBuilder.put(
        com.alvitec.android.campaign.initiative.impact.InitiativeImpactViewModel.class,
        impactPresenterFactory);
    // The built map keeps each entry's provider as is. Building it calls none of them.
    MapProviderFactory viewModelProviders = mapBuilder.build();
    // Cached. The first get() runs CampaignServiceFactory over the map, and every later call
    // returns that same factory.
    this.campaignViewModelFactoryProvider =
        DoubleCheck.provider(
            (Provider) new campaign.interactor.CampaignServiceFactory(viewModelProviders, 7));
    // Cached from the primary and secondary sinks.
    this.analyticsTrackersProvider =
        DoubleCheck.provider(
            (Provider) new app.quran.loadmore.ServiceFactory(configProvider, environmentProvider, 2));
  }

  /**
   * Returns the app component's media picker on each get(), without caching. If the getter yields
   * null, Preconditions.checkNotNull throws a NullPointerException here, so null never reaches the
   * love-list factory. Most adapters below follow this pattern.
   */
  public static final class CampaignDataProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignDataProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetLovelist mediaPicker = appComponent.getMediaPicker();
      Preconditions.checkNotNull(mediaPicker);
      return mediaPicker;
    }
  }

  /**
   * Returns the primary analytics sink on each call, checked for null. It is the most widely
   * shared sink adapter: it feeds the cached trackers and both tracker factories.
   */
  public static final class ConfigProvider implements Provider {
    public final analytics4.AnalyticsProviders analyticsProviders;

    public ConfigProvider(analytics4.AnalyticsProviders analyticsProviders) {
      this.analyticsProviders = analyticsProviders;
    }

    @Override
    public final Object get() {
      analytics4.EventSink primarySink = analyticsProviders.getPrimarySink();
      Preconditions.checkNotNull(primarySink);
      return primarySink;
    }
  }

  /**
   * Returns the secondary analytics sink on each call, checked for null. It pairs with
   * ConfigProvider in the cached analytics service and the other trackers.
   */
  public static final class EnvironmentProvider implements Provider {
    public final analytics4.AnalyticsProviders analyticsProviders;

    public EnvironmentProvider(analytics4.AnalyticsProviders analyticsProviders) {
      this.analyticsProviders = analyticsProviders;
    }

    @Override
    public final Object get() {
      analytics4.EventSink secondarySink = analyticsProviders.getSecondarySink();
      Preconditions.checkNotNull(secondarySink);
      return secondarySink;
    }
  }

  /**
   * Returns the core component's string resources on each call, checked for null. It feeds
   * chatClock, the cached formatters, inbox resources and several view model factories.
   */
  public static final class UserProfileProvider implements Provider {
    public final app.di5.CoreComponent coreComponent;

    public UserProfileProvider(app.di5.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      app.common.resource.StringResources stringResources = coreComponent.getStringResources();
      Preconditions.checkNotNull(stringResources);
      return stringResources;
    }
  }

  /**
   * Returns the app component's date formatter.
   */
  public static final class SessionProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public SessionProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      // No null check here: whatever the getter returns, null included, goes straight to the
      // payment success factory.
      return appComponent.getDateFormatter();
    }
  }

  /**
   * Returns the app component's payment module through the DependencyProvider interface. Its get()
   * has the same Object-returning shape as the javax adapters.
   */
  public static final class ServerTimeProvider implements DependencyProvider {
    public final app.campaign.component.AppComponent appComponent;

    public ServerTimeProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      // Not null-checked, unlike most adapters in this class.
      return appComponent.getPaymentModule();
    }
  }

  /**
   * Returns the core component's IO coroutine dispatcher on each call, checked for null. Most
   * factories built in the constructor take this provider.
   */
  public static final class UserIdentityProvider implements DependencyProvider {
    public final app.di5.CoreComponent coreComponent;

    public UserIdentityProvider(app.di5.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      kotlinx.coroutines.CoroutineDispatcher ioDispatcher = coreComponent.getIoDispatcher();
      Preconditions.checkNotNull(ioDispatcher);
      return ioDispatcher;
    }
  }

  /**
   * Returns the feature component's user detail use case, checked for null. The payment success
   * factory and the campaign tracker factory take it, as does the initiative view model factory.
   */
  public static final class TokenProvider implements Provider {
    public final app.di2.FeatureComponent moduleComponent;

    public TokenProvider(app.di2.FeatureComponent moduleComponent) {
      this.moduleComponent = moduleComponent;
    }

    @Override
    public final Object get() {
      app.user.usecase.GetAndSaveUserDetail couponService = moduleComponent.getAndSaveUserDetail();
      Preconditions.checkNotNull(couponService);
      return couponService;
    }
  }

  /**
   * Returns the tertiary analytics sink, checked for null. Its only use is the cached campaigner
   * tracker.
   */
  public static final class AppStateProvider implements Provider {
    public final analytics4.AnalyticsProviders analyticsProviders;

    public AppStateProvider(analytics4.AnalyticsProviders analyticsProviders) {
      this.analyticsProviders = analyticsProviders;
    }

    @Override
    public final Object get() {
      analytics4.EventSink tertiarySink = analyticsProviders.getTertiarySink();
      Preconditions.checkNotNull(tertiarySink);
      return tertiarySink;
    }
  }

  /**
   * Returns the app component's logger factory for the report-abuse factory.
   */
  public static final class CampaignAlertProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignAlertProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      // The result is not null-checked; it is passed through as returned.
      return appComponent.getLoggerFactory();
    }
  }

  /**
   * Returns the app component's violation categories for the report-abuse factory.
   */
  public static final class CampaignStatusProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignStatusProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      // The result is not null-checked.
      return appComponent.getViolationCategories();
    }
  }

  /**
   * Returns the app component's telemetry object for the report-abuse factory.
   */
  public static final class CampaignFilterProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignFilterProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      // The result is not null-checked.
      return appComponent.getTelemetry();
    }
  }

  /**
   * Returns the quaternary analytics sink, checked for null. It feeds the onboarding tracker, the
   * donor list tracker and appConfigTrackerFactory.
   */
  public static final class AppConfigProvider implements Provider {
    public final analytics4.AnalyticsProviders analyticsProviders;

    public AppConfigProvider(analytics4.AnalyticsProviders analyticsProviders) {
      this.analyticsProviders = analyticsProviders;
    }

    @Override
    public final Object get() {
      analytics4.EventSink quaternarySink = analyticsProviders.getQuaternarySink();
      Preconditions.checkNotNull(quaternarySink);
      return quaternarySink;
    }
  }

  /**
   * Returns a GetCampaigns from the app component's getConfigProvider getter, checked for null.
   * Its only use is the campaign list factory.
   */
  public static final class CampaignsProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignsProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetCampaigns campaigns = appComponent.getConfigProvider();
      Preconditions.checkNotNull(campaigns);
      return campaigns;
    }
  }

  /**
   * DependencyProvider adapter returning a GetCampaignByUrlInteractor from the app component,
   * checked for null.
   */
  public static final class CampaignListProvider implements DependencyProvider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignListProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetCampaignByUrlInteractor timeProvider = appComponent.getTimeProvider();
      Preconditions.checkNotNull(timeProvider);
      return timeProvider;
    }
  }

  /**
   * DependencyProvider adapter returning the schedule options use case from the schedule
   * dependencies, checked for null.
   */
  public static final class AccountProvider implements DependencyProvider {
    public final schedule.ScheduleDependencies scheduleDependencies;

    public AccountProvider(schedule.ScheduleDependencies scheduleDependencies) {
      this.scheduleDependencies = scheduleDependencies;
    }

    @Override
    public final Object get() {
      evsaza.usecase.GetScheduleOptionsUseCase scheduleOptions = scheduleDependencies.getScheduleOptions();
      Preconditions.checkNotNull(scheduleOptions);
      return scheduleOptions;
    }
  }

  /**
   * Returns the donor repository from the app component's donation flow getter, checked for null.
   */
  public static final class CampaignDetailProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignDetailProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.DonorRepository donationFlow = appComponent.getDonationFlow();
      Preconditions.checkNotNull(donationFlow);
      return donationFlow;
    }
  }

  /**
   * Returns the contributor users use case from the service facade, checked for null. The donation
   * factory and welsaTor data take it.
   */
  public static final class ContributorUsersProvider implements Provider {
    public final app.di11.ServiceFacade servicesComponent;

    public ContributorUsersProvider(app.di11.ServiceFacade servicesComponent) {
      this.servicesComponent = servicesComponent;
    }

    @Override
    public final Object get() {
      insurance.usecase.membership.ContributorUsersUseCase contributorUsersService =
          servicesComponent.getContributorUsers();
      Preconditions.checkNotNull(contributorUsersService);
      return contributorUsersService;
    }
  }

  /**
   * Returns the core component's string formatter, checked for null. It is one of the most widely
   * shared providers in the constructor.
   */
  public static final class DeviceProvider implements Provider {
    public final app.di5.CoreComponent coreComponent;

    public DeviceProvider(app.di5.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      formatting.StringFormatter stringFormatter = coreComponent.getStringFormatter();
      Preconditions.checkNotNull(stringFormatter);
      return stringFormatter;
    }
  }

  /**
   * Returns the core component's date formatter, checked for null.
   */
  public static final class LocaleProvider implements Provider {
    public final app.di5.CoreComponent coreComponent;

    public LocaleProvider(app.di5.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      app.datetime.DateFormatter dateFormatter = coreComponent.getDateFormatter();
      Preconditions.checkNotNull(dateFormatter);
      return dateFormatter;
    }
  }

  /**
   * Returns the session metrics object, checked for null. It feeds the donor list tracker and
   * providerModule.
   */
  public static final class FacebookAnalyticsProvider implements Provider {
    public final analytics4.AnalyticsProviders analyticsProviders;

    public FacebookAnalyticsProvider(analytics4.AnalyticsProviders analyticsProviders) {
      this.analyticsProviders = analyticsProviders;
    }

    @Override
    public final Object get() {
      analytics4.FacebookAnalytics sessionMetrics = analyticsProviders.getSessionMetrics();
      Preconditions.checkNotNull(sessionMetrics);
      return sessionMetrics;
    }
  }

  /**
   * Returns the GetUtm object from the analytics providers' second event sink getter, checked for
   * null.
   */
  public static final class GetUtmProvider implements Provider {
    public final analytics4.AnalyticsProviders analyticsProviders;

    public GetUtmProvider(analytics4.AnalyticsProviders analyticsProviders) {
      this.analyticsProviders = analyticsProviders;
    }

    @Override
    public final Object get() {
      app.analytics3.GetUtm eventSink2 = analyticsProviders.getEventSink2();
      Preconditions.checkNotNull(eventSink2);
      return eventSink2;
    }
  }

  /**
   * Returns a GetCampaignDetailInteractor from the app component's getCurrencyFormatter getter,
   * checked for null. The fundraiser list factory and initiative counts take it.
   */
  public static final class ReportProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public ReportProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetCampaignDetailInteractor currencyFormatter = appComponent.getCurrencyFormatter();
      Preconditions.checkNotNull(currencyFormatter);
      return currencyFormatter;
    }
  }

  /**
   * Returns GetCampaignDetails from the app component's getDeepLinkHandler getter, checked for
   * null. The fundraiser list factory and welsaTor data take it.
   */
  public static final class BookmarkProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public BookmarkProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetCampaignDetails deepLinkHandler = appComponent.getDeepLinkHandler();
      Preconditions.checkNotNull(deepLinkHandler);
      return deepLinkHandler;
    }
  }

  /**
   * Returns the campaign page interactor from the app component, checked for null. The campaign
   * detail factory and welsaTor data take it.
   */
  public static final class FundraiserProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public FundraiserProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.CampaignPageInteractor experimentClient = appComponent.getExperimentClient();
      Preconditions.checkNotNull(experimentClient);
      return experimentClient;
    }
  }

  /**
   * Returns the share event handler from the feature dependencies' getLogger getter, checked for
   * null. It feeds only the campaign tracker factory.
   */
  public static final class CampaignAuthProvider implements Provider {
    public final app.mimezo.FeatureDependencies featureDependencies;

    public CampaignAuthProvider(app.mimezo.FeatureDependencies featureDependencies) {
      this.featureDependencies = featureDependencies;
    }

    @Override
    public final Object get() {
      wallet.share.ShareEventHandler logger = featureDependencies.getLogger();
      Preconditions.checkNotNull(logger);
      return logger;
    }
  }

  /**
   * Returns the campaign detail interactor from the app component, checked for null. The update
   * list v2 factory and initiative counts take it.
   */
  public static final class UpdateProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public UpdateProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.CampaignDetailInteractor analyticsTracker = appComponent.getAnalyticsTracker();
      Preconditions.checkNotNull(analyticsTracker);
      return analyticsTracker;
    }
  }

  /**
   * Returns the GetCampaignPage object from the app component, checked for null. Its only use is
   * the update list v2 factory.
   */
  public static final class DisbursementProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public DisbursementProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetCampaignPage authApi = appComponent.getAuthApi();
      Preconditions.checkNotNull(authApi);
      return authApi;
    }
  }

  /**
   * Returns the campaign id use case from the app component, checked for null. Its only use is the
   * initiative view model factory.
   */
  public static final class TrackingProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public TrackingProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.CampaignIdUseCase campaignRepository = appComponent.getCampaignRepository();
      Preconditions.checkNotNull(campaignRepository);
      return campaignRepository;
    }
  }

  /**
   * Returns the campaign flag getter object from the app component, checked for null. It feeds the
   * initiative view model factory.
   */
  public static final class PreferenceProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public PreferenceProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetCampaignFlag webViewClient = appComponent.getWebViewClient();
      Preconditions.checkNotNull(webViewClient);
      return webViewClient;
    }
  }

  /**
   * Returns the user use case from the app component's getAppBuildInfo getter, checked for null.
   * It feeds the initiative view model factory.
   */
  public static final class NotificationProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public NotificationProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.ZenlavioUserUseCase appBuildInfo = appComponent.getAppBuildInfo();
      Preconditions.checkNotNull(appBuildInfo);
      return appBuildInfo;
    }
  }

  /**
   * Returns the purchase pending use case from the service facade, checked for null. The
   * initiative view model factory and the story factory take it.
   */
  public static final class PaymentProvider implements Provider {
    public final app.di11.ServiceFacade servicesComponent;

    public PaymentProvider(app.di11.ServiceFacade servicesComponent) {
      this.servicesComponent = servicesComponent;
    }

    @Override
    public final Object get() {
      insurance.usecase.membership.PurchasePendingUseCase purchaseService = servicesComponent.getPurchasePending();
      Preconditions.checkNotNull(purchaseService);
      return purchaseService;
    }
  }

  /**
   * Returns campaignDetail.getInfo() on each call, checked for null. Because it is not cached, a
   * later change in what campaignDetail returns reaches consumers on their next get().
   */
  public static final class SessionTokenProvider implements Provider {
    public final app.auth.CampaignDetail campaignDetail;

    public SessionTokenProvider(app.auth.CampaignDetail campaignDetail) {
      this.campaignDetail = campaignDetail;
    }

    @Override
    public final Object get() {
      app.auth.CampaignInfo info = campaignDetail.getInfo();
      Preconditions.checkNotNull(info);
      return info;
    }
  }

  /**
   * Returns the contributor count use case from the service facade, checked for null. Its only use
   * is welsaTor data.
   */
  public static final class CampaignRepoProvider implements Provider {
    public final app.di11.ServiceFacade servicesComponent;

    public CampaignRepoProvider(app.di11.ServiceFacade servicesComponent) {
      this.servicesComponent = servicesComponent;
    }

    @Override
    public final Object get() {
      insurance.usecase.membership.ContributorCountUseCase contributorCountService =
          servicesComponent.getContributorCount();
      Preconditions.checkNotNull(contributorCountService);
      return contributorCountService;
    }
  }

  /**
   * Returns the mimezo use case from the second app component, checked for null. welsaTor data and
   * the mimezo list factory take it.
   */
  public static final class UserSessionProvider implements Provider {
    public final app.component4.AppComponent appDependencyComponent;

    public UserSessionProvider(app.component4.AppComponent appDependencyComponent) {
      this.appDependencyComponent = appDependencyComponent;
    }

    @Override
    public final Object get() {
      mimezo.interactor.GetMimezoUseCase cartComponent = appDependencyComponent.getCartComponent();
      Preconditions.checkNotNull(cartComponent);
      return cartComponent;
    }
  }

  /**
   * Returns the pending params use case from the app component, checked for null. welsaTor data
   * and the RAB display factory take it.
   */
  public static final class CampaignSearchProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignSearchProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.PendingParamsUseCase errorReporter = appComponent.getErrorReporter();
      Preconditions.checkNotNull(errorReporter);
      return errorReporter;
    }
  }

  /**
   * Returns the campaign updates interactor from the app component, checked for null. welsaTor
   * data and the disbursement list factory take it.
   */
  public static final class CampaignShareProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignShareProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetCampaignUpdatesInteractor networkClient = appComponent.getNetworkClient();
      Preconditions.checkNotNull(networkClient);
      return networkClient;
    }
  }

  /**
   * Returns the membership status use case from the service facade, checked for null. Its only use
   * is welsaTor data.
   */
  public static final class ProfileRepoProvider implements Provider {
    public final app.di11.ServiceFacade servicesComponent;

    public ProfileRepoProvider(app.di11.ServiceFacade servicesComponent) {
      this.servicesComponent = servicesComponent;
    }

    @Override
    public final Object get() {
      insurance.usecase.membership.FetchMembershipStatusUseCase membershipService = servicesComponent.getMembershipStatus();
      Preconditions.checkNotNull(membershipService);
      return membershipService;
    }
  }

  /**
   * Returns the campaign summary getter object from the app component, checked for null. Its only
   * use is welsaTor data.
   */
  public static final class CommentProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CommentProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetCampaignSummary sessionManager = appComponent.getSessionManager();
      Preconditions.checkNotNull(sessionManager);
      return sessionManager;
    }
  }

  /**
   * Returns the schedule list use case from the schedule dependencies, checked for null. Its only
   * use is welsaTor data.
   */
  public static final class AnalyticsProvider implements Provider {
    public final schedule.ScheduleDependencies scheduleDependencies;

    public AnalyticsProvider(schedule.ScheduleDependencies scheduleDependencies) {
      this.scheduleDependencies = scheduleDependencies;
    }

    @Override
    public final Object get() {
      evsaza.usecase.GetScheduleListUseCase scheduleList = scheduleDependencies.getScheduleList();
      Preconditions.checkNotNull(scheduleList);
      return scheduleList;
    }
  }

  /**
   * Returns the cancel schedule use case from the schedule dependencies, checked for null. Its
   * only use is welsaTor data.
   */
  public static final class LoggerProvider implements Provider {
    public final schedule.ScheduleDependencies scheduleDependencies;

    public LoggerProvider(schedule.ScheduleDependencies scheduleDependencies) {
      this.scheduleDependencies = scheduleDependencies;
    }

    @Override
    public final Object get() {
      evsaza.usecase.CancelScheduleUseCase cancelSchedule = scheduleDependencies.getCancelSchedule();
      Preconditions.checkNotNull(cancelSchedule);
      return cancelSchedule;
    }
  }

  /**
   * Returns the campaign-by-id use case from the app component's getBillingClient getter, checked
   * for null. The initiative counts and disbursement list factory take it.
   */
  public static final class CampaignHistoryProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignHistoryProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetCampaignByIdUseCase billingClient = appComponent.getBillingClient();
      Preconditions.checkNotNull(billingClient);
      return billingClient;
    }
  }

  /**
   * Returns the campaign interactor from the second app component, checked for null. The
   * initiative counts and the mimezo list factory take it.
   */
  public static final class WalletProvider implements Provider {
    public final app.component4.AppComponent appDependencyComponent;

    public WalletProvider(app.component4.AppComponent appDependencyComponent) {
      this.appDependencyComponent = appDependencyComponent;
    }

    @Override
    public final Object get() {
      mimezo.interactor.CampaignInteractor deviceComponent = appDependencyComponent.getDeviceComponent();
      Preconditions.checkNotNull(deviceComponent);
      return deviceComponent;
    }
  }

  /**
   * Returns the post interactor from the second app component, checked for null. Its only use is
   * the mimezo action factory.
   */
  public static final class FeedProvider implements Provider {
    public final app.component4.AppComponent appDependencyComponent;

    public FeedProvider(app.component4.AppComponent appDependencyComponent) {
      this.appDependencyComponent = appDependencyComponent;
    }

    @Override
    public final Object get() {
      mimezo.interactor.PostAamiinInteractor sessionComponent =
          appDependencyComponent.getSessionComponent();
      Preconditions.checkNotNull(sessionComponent);
      return sessionComponent;
    }
  }

  /**
   * Returns the payment repository from the feature component, checked for null. It feeds the
   * mimezo and campaign action factories and analyticsSessionProvider.
   */
  public static final class ShareLinkProvider implements Provider {
    public final app.di2.FeatureComponent moduleComponent;

    public ShareLinkProvider(app.di2.FeatureComponent moduleComponent) {
      this.moduleComponent = moduleComponent;
    }

    @Override
    public final Object get() {
      app.user.repository.PaymentRepository transactionStore = moduleComponent.getPaymentRepository();
      Preconditions.checkNotNull(transactionStore);
      return transactionStore;
    }
  }

  /**
   * Returns the delete-mimezo interactor from the second app component, checked for null. Its only
   * use is the mimezo action factory.
   */
  public static final class BannerProvider implements Provider {
    public final app.component4.AppComponent appDependencyComponent;

    public BannerProvider(app.component4.AppComponent appDependencyComponent) {
      this.appDependencyComponent = appDependencyComponent;
    }

    @Override
    public final Object get() {
      mimezo.interactor.DeleteMimezo userComponent = appDependencyComponent.getUserComponent();
      Preconditions.checkNotNull(userComponent);
      return userComponent;
    }
  }

  /**
   * Returns the report-mimezo interactor from the second app component, checked for null. Its only
   * use is the mimezo action factory.
   */
  public static final class ThemeProvider implements Provider {
    public final app.component4.AppComponent appDependencyComponent;

    public ThemeProvider(app.component4.AppComponent appDependencyComponent) {
      this.appDependencyComponent = appDependencyComponent;
    }

    @Override
    public final Object get() {
      mimezo.interactor.ReportMimezoInteractor walletComponent = appDependencyComponent.getWalletComponent();
      Preconditions.checkNotNull(walletComponent);
      return walletComponent;
    }
  }

  /**
   * Returns the block-mimezo interactor from the second app component, checked for null. Its only
   * use is the mimezo action factory.
   */
  public static final class ExperimentProvider implements Provider {
    public final app.component4.AppComponent appDependencyComponent;

    public ExperimentProvider(app.component4.AppComponent appDependencyComponent) {
      this.appDependencyComponent = appDependencyComponent;
    }

    @Override
    public final Object get() {
      mimezo.interactor.BlockMimezoFromUser authComponent = appDependencyComponent.getAuthComponent();
      Preconditions.checkNotNull(authComponent);
      return authComponent;
    }
  }

  /**
   * Returns the app component's profile API for the campaign action factory.
   */
  public static final class CampaignMediaProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignMediaProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      // The result is not null-checked.
      return appComponent.getProfileApi();
    }
  }

  /**
   * Returns the app component's A/B test manager for the campaign action factory.
   */
  public static final class CampaignSettingsProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignSettingsProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      // The result is not null-checked.
      return appComponent.getAbTestManager();
    }
  }

  /**
   * Returns the clear schedules use case from the schedule dependencies, checked for null. Its
   * only use is the campaign action factory.
   */
  public static final class PushProvider implements Provider {
    public final schedule.ScheduleDependencies scheduleDependencies;

    public PushProvider(schedule.ScheduleDependencies scheduleDependencies) {
      this.scheduleDependencies = scheduleDependencies;
    }

    @Override
    public final Object get() {
      evsaza.usecase.ClearSchedulesUseCase clearSchedules = scheduleDependencies.getClearSchedules();
      Preconditions.checkNotNull(clearSchedules);
      return clearSchedules;
    }
  }

  /**
   * Returns the love campaign use case from the app component, checked for null. Its only use is
   * the campaign action factory.
   */
  public static final class CampaignCategoryProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignCategoryProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.LoveCampaignUseCase storageHelper = appComponent.getStorageHelper();
      Preconditions.checkNotNull(storageHelper);
      return storageHelper;
    }
  }

  /**
   * Returns the user session use case from the feature component's getActiveSession getter,
   * checked for null.
   */
  public static final class ContactProvider implements Provider {
    public final app.di2.FeatureComponent moduleComponent;

    public ContactProvider(app.di2.FeatureComponent moduleComponent) {
      this.moduleComponent = moduleComponent;
    }

    @Override
    public final Object get() {
      app.user.usecase.GetUserSession cartService = moduleComponent.getActiveSession();
      Preconditions.checkNotNull(cartService);
      return cartService;
    }
  }

  /**
   * Returns the screen dependencies' navigator for the detail and story factories.
   */
  public static final class ReferralProvider implements Provider {
    public final app.feature.contract.ScreenDependencies screenDependencies;

    public ReferralProvider(app.feature.contract.ScreenDependencies screenDependencies) {
      this.screenDependencies = screenDependencies;
    }

    @Override
    public final Object get() {
      // The result is not null-checked, so a null navigator reaches those factories as is.
      return screenDependencies.getNavigator();
    }
  }

  /**
   * Returns the RAB config getter from the app component's getClock getter, checked for null. Its
   * only use is the RAB display factory.
   */
  public static final class CampaignDraftProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignDraftProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetRabConfig clock = appComponent.getClock();
      Preconditions.checkNotNull(clock);
      return clock;
    }
  }

  /**
   * Returns the fund detail config v2 use case from the app component, checked for null. Its only
   * use is the RAB display factory.
   */
  public static final class CampaignUpdateCacheProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignUpdateCacheProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.FundDetailConfigV2UseCase searchRepository = appComponent.getSearchRepository();
      Preconditions.checkNotNull(searchRepository);
      return searchRepository;
    }
  }

  /**
   * Returns the campaign fundraiser getter from the app component, checked for null. Its only use
   * is the RAB display factory.
   */
  public static final class CampaignMilestoneProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignMilestoneProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetCampaignFundraiser trackingParams = appComponent.getTrackingParams();
      Preconditions.checkNotNull(trackingParams);
      return trackingParams;
    }
  }

  /**
   * Returns the campaign-by-id request from the app component, checked for null. Its only use is
   * the RAB display factory.
   */
  public static final class CampaignVideoProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignVideoProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetCampaignByIdRequest permissionChecker = appComponent.getPermissionChecker();
      Preconditions.checkNotNull(permissionChecker);
      return permissionChecker;
    }
  }

  /**
   * Returns the core component's transfer controller, checked for null. Its only use is the story
   * factory.
   */
  public static final class ImpactProvider implements Provider {
    public final app.di5.CoreComponent coreComponent;

    public ImpactProvider(app.di5.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      app.darkmode.TransferController transferController = coreComponent.getTransferController();
      Preconditions.checkNotNull(transferController);
      return transferController;
    }
  }

  /**
   * Returns the GetCampaignById object from the app component's getRemoteConfig getter, checked
   * for null. Its only use is the disbursement list factory.
   */
  public static final class CampaignCommentProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignCommentProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetCampaignById remoteConfig = appComponent.getRemoteConfig();
      Preconditions.checkNotNull(remoteConfig);
      return remoteConfig;
    }
  }

  /**
   * DependencyProvider adapter returning the fund detail config use case from the app component,
   * checked for null.
   */
  public static final class CampaignGoalProvider implements DependencyProvider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignGoalProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.FundDetailConfigUseCase jsonParser = appComponent.getJsonParser();
      Preconditions.checkNotNull(jsonParser);
      return jsonParser;
    }
  }

  /**
   * Returns the label formatter from the feature dependencies' getStorage getter, checked for
   * null.
   */
  public static final class InitiativeProvider implements Provider {
    public final app.mimezo.FeatureDependencies featureDependencies;

    public InitiativeProvider(app.mimezo.FeatureDependencies featureDependencies) {
      this.featureDependencies = featureDependencies;
    }

    @Override
    public final Object get() {
      labels.LabelFormatter storage = featureDependencies.getStorage();
      Preconditions.checkNotNull(storage);
      return storage;
    }
  }

  /**
   * Returns the initiative page getter from the app component, checked for null. Its only use is
   * the initiative summary factory.
   */
  public static final class CampaignLocationProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignLocationProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetInitiativePage syncScheduler = appComponent.getSyncScheduler();
      Preconditions.checkNotNull(syncScheduler);
      return syncScheduler;
    }
  }

  /**
   * Returns one of the initiative id use cases from the app component, checked for null. It is one
   * of the fifteen inputs the initiative detail factory groups.
   */
  public static final class CampaignTagProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignTagProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.InitiativeIdUseCaseV featureFlags = appComponent.getFeatureFlags();
      Preconditions.checkNotNull(featureFlags);
      return featureFlags;
    }
  }

  /**
   * Returns another initiative id use case, checked for null, for the initiative detail factory.
   */
  public static final class CampaignBadgeProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignBadgeProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.InitiativeIdUseCaseVI stringResolver = appComponent.getStringResolver();
      Preconditions.checkNotNull(stringResolver);
      return stringResolver;
    }
  }

  /**
   * Returns the initiative summary getter from the app component, checked for null, for the
   * initiative detail factory.
   */
  public static final class CampaignCountryProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignCountryProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetInitiativeSummary uiConfig = appComponent.getUiConfig();
      Preconditions.checkNotNull(uiConfig);
      return uiConfig;
    }
  }

  /**
   * Returns another initiative id use case, checked for null, for the initiative detail factory.
   */
  public static final class CampaignRecipientProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignRecipientProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.InitiativeIdUseCaseIV paymentGateway = appComponent.getPaymentGateway();
      Preconditions.checkNotNull(paymentGateway);
      return paymentGateway;
    }
  }

  /**
   * Returns the expired params use case, checked for null, for the initiative detail factory.
   */
  public static final class CampaignFollowerProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignFollowerProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.ExpiredParamsUseCase linkBuilder = appComponent.getLinkBuilder();
      Preconditions.checkNotNull(linkBuilder);
      return linkBuilder;
    }
  }

  /**
   * Returns another initiative id use case, checked for null, for the initiative detail factory.
   */
  public static final class CampaignSupporterProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignSupporterProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.InitiativeIdUseCaseII uploadService = appComponent.getUploadService();
      Preconditions.checkNotNull(uploadService);
      return uploadService;
    }
  }

  /**
   * Returns the closed params use case, checked for null, for the initiative detail factory.
   */
  public static final class CampaignReportProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignReportProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.ClosedParamsUseCase preferenceStore = appComponent.getPreferenceStore();
      Preconditions.checkNotNull(preferenceStore);
      return preferenceStore;
    }
  }

  /**
   * Returns another initiative id use case, checked for null, for the initiative detail factory.
   */
  public static final class CampaignUpdateProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignUpdateProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.InitiativeIdUseCaseIII fileStore = appComponent.getFileStore();
      Preconditions.checkNotNull(fileStore);
      return fileStore;
    }
  }

  /**
   * Returns the default initiative interactor, checked for null, for the initiative detail
   * factory.
   */
  public static final class CampaignInviteProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignInviteProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetDefaultInitiativeInteractor httpInterceptor = appComponent.getHttpInterceptor();
      Preconditions.checkNotNull(httpInterceptor);
      return httpInterceptor;
    }
  }

  /**
   * Returns the guarded campaign value, checked for null. The initiative detail factory and the
   * supporters module provider take it.
   */
  public static final class CampaignPromoProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignPromoProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GuardedCampaignValue deviceInfo = appComponent.getDeviceInfo();
      Preconditions.checkNotNull(deviceInfo);
      return deviceInfo;
    }
  }

  /**
   * Returns another initiative id use case, checked for null, for the initiative detail factory.
   */
  public static final class CampaignAnnouncementProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignAnnouncementProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.InitiativeIdUseCaseI imageLoader = appComponent.getImageLoader();
      Preconditions.checkNotNull(imageLoader);
      return imageLoader;
    }
  }

  /**
   * Returns the second closed params use case, checked for null. The initiative detail factory and
   * the good news factory take it.
   */
  public static final class CampaignRatingProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignRatingProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.ClosedParamsUseCaseII cartStore = appComponent.getCartStore();
      Preconditions.checkNotNull(cartStore);
      return cartStore;
    }
  }

  /**
   * Returns another initiative id use case, checked for null, for the initiative detail factory.
   */
  public static final class CampaignBookmarkProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignBookmarkProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.InitiativeIdUseCaseVII eventBus = appComponent.getEventBus();
      Preconditions.checkNotNull(eventBus);
      return eventBus;
    }
  }

  /**
   * Returns the get-campaign-or-throw use case, checked for null. The initiative detail factory
   * and the impact factory take it.
   */
  public static final class CampaignEventProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignEventProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetCampaignOrThrow crashHandler = appComponent.getCrashHandler();
      Preconditions.checkNotNull(crashHandler);
      return crashHandler;
    }
  }

  /**
   * Returns the initiative-by-id getter, checked for null. It is the last of the fifteen inputs
   * the initiative detail factory groups.
   */
  public static final class CampaignVerificationProvider implements Provider {
    public final app.campaign.component.AppComponent appComponent;

    public CampaignVerificationProvider(app.campaign.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      campaign.interactor.GetInitiativeById orderRepository = appComponent.getOrderRepository();
      Preconditions.checkNotNull(orderRepository);
      return orderRepository;
    }
  }
}
