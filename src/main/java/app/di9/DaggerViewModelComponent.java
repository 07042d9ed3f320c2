/*
 * Collects the 27 dependencies of a ViewModelComponent through a fluent builder and passes 23 of
 * them to its constructor in one call. builder() hands out a fresh Builder, and each setter stores
 * one dependency and returns that same Builder, so calls chain in any order. build() then checks
 * every field before it creates the component. The Builder's fields are its only state, and
 * nothing outside the chain sees them.
 */
package app.di9;

import analytics4.AnalyticsProviders;
import app.auth.CampaignApiComponent;
import app.config.ConfigComponent;
import app.deeplink2.DeepLinkComponent;
import app.di14.DonationComponent;
import app.di4.InsuranceSourceRegistry;
import app.di5.CoreComponent;
import app.evsaza.di.EvsaZaDependencies;
import app.di2.FeatureComponent;
import app.feature.contract.ScreenDependencies;
import app.inbox.callback.ContentProvider;
import app.inbox.data.RepositoryHolder;
import app.insurance.di.RepositoryComponent;
import schedule.ScheduleComponent;
import app.di11.ServiceFacade;
import app.module.ModuleComponent;
import app.network.NetworkModule;
import app.notification.NotificationComponent;
import app.payment.di.PaymentApiComponent;
import di.AppComponentApi;
import app.personalization2.PersonalizationApiComponent;
import app.player.contract.DataSourceProvider;
import app.session.ViewStateSource;
import video.api.locator.ScreenComponentApi;
import wallet.di.WalletComponent;
import zakat.ZakatModule;
import dagger.internal.Preconditions;

/**
 * Builds the {@link ViewModelComponent} from the feature components that {@link AppComponentFactory}
 * reads from their holders. Every dependency must be set: build() fails on the first one that is
 * missing, and a setter rejects null. campaignApi, paymentApi, personalizationComponent and
 * externalWalletComponent are required but not handed on: ViewModelComponent takes no such input.
 */
public final class DaggerViewModelComponent {
   /**
    * No instance is ever made. The class only serves as the holder of builder() and Builder.
    */
   private DaggerViewModelComponent() {
   }

   public static Builder builder() {
      // Each call returns a new Builder with every field null, so two builders never share
      // settings.
      return new Builder();
   }

   /**
    * Setter order does not matter, because build() alone decides whether the set is complete.
    * Calling a setter twice keeps the last value.
    */
   public static final class Builder {
      /**
       * A null field means not set. The setters never store null, so build() can tell a missing
       * dependency from a given one by null alone.
       */
      private AnalyticsProviders analyticsComponent;
      private NetworkModule apiComponent;
      private EvsaZaDependencies evsaZaDependencies;
      private ScheduleComponent moduleDependencies;
      private CampaignApiComponent campaignApi;
      private CoreComponent coreComponent;
      private DeepLinkComponent deepLinkComponent;
      private ModuleComponent donationModuleComponent;
      private DonationComponent donationComponent;
      private DataSourceProvider homeApi;
      private RepositoryComponent insuranceApi;
      private ContentProvider inboxApiComponent;
      private ScreenDependencies insuranceComponent;
      private ServiceFacade servicesComponent;
      private InsuranceSourceRegistry islamicApi;
      private ConfigComponent donationCoreComponent;
      private RepositoryHolder onboardingApiComponent;
      private PaymentApiComponent paymentApi;
      private NotificationComponent recurringApi;
      private PersonalizationApiComponent personalizationComponent;
      private AppComponentApi appComponentApi;
      private ViewStateSource viewStateSource;
      private FeatureComponent featureComponent;
      private ScreenComponentApi videoPlayerComponent;
      /**
       * Written with its full package because the simple name FeatureComponent is already taken by
       * the app.di2 import used for featureComponent. The two are different types.
       */
      private app.di.component.FeatureComponent externalWalletComponent;
      private WalletComponent internalWalletComponent;
      private ZakatModule zakatApi;

      /**
       * Private, so builder() is the only way to get a Builder.
       */
      private Builder() {
      }

      public Builder analyticsComponent(AnalyticsProviders analyticsComponent) {
         // checkNotNull throws a NullPointerException right here, at the setter call. A null
         // therefore shows up where it was passed rather than later in build().
         this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
         return this;
      }

      public Builder apiComponent(NetworkModule apiComponent) {
         this.apiComponent = Preconditions.checkNotNull(apiComponent);
         return this;
      }

      public Builder evsaZaDependencies(EvsaZaDependencies evsaZaDependencies) {
         this.evsaZaDependencies = Preconditions.checkNotNull(evsaZaDependencies);
         return this;
      }

      /**
       * The setter moduleDependencies takes a ScheduleComponent. build() reports a missing one by
       * that type, not by the setter name.
       */
      public Builder moduleDependencies(ScheduleComponent moduleDependencies) {
         this.moduleDependencies = Preconditions.checkNotNull(moduleDependencies);
         return this;
      }

      public Builder campaignApi(CampaignApiComponent campaignApi) {
         this.campaignApi = Preconditions.checkNotNull(campaignApi);
         return this;
      }

      public Builder coreComponent(CoreComponent coreComponent) {
         this.coreComponent = Preconditions.checkNotNull(coreComponent);
         return this;
      }

      public Builder deepLinkComponent(DeepLinkComponent deepLinkComponent) {
         this.deepLinkComponent = Preconditions.checkNotNull(deepLinkComponent);
         return this;
      }

      public Builder donationModuleComponent(ModuleComponent donationModuleComponent) {
         this.donationModuleComponent = Preconditions.checkNotNull(donationModuleComponent);
         return this;
      }

      public Builder donationComponent(DonationComponent donationComponent) {
         this.donationComponent = Preconditions.checkNotNull(donationComponent);
         return this;
      }

      public Builder homeApi(DataSourceProvider homeApi) {
         this.homeApi = Preconditions.checkNotNull(homeApi);
         return this;
      }

      public Builder insuranceApi(RepositoryComponent insuranceApi) {
         this.insuranceApi = Preconditions.checkNotNull(insuranceApi);
         return this;
      }

      public Builder inboxApiComponent(ContentProvider inboxApiComponent) {
         this.inboxApiComponent = Preconditions.checkNotNull(inboxApiComponent);
         return this;
      }

      public Builder insuranceComponent(ScreenDependencies insuranceComponent) {
         this.insuranceComponent = Preconditions.checkNotNull(insuranceComponent);
         return this;
      }

      public Builder servicesComponent(ServiceFacade servicesComponent) {
         this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
         return this;
      }

      public Builder islamicApi(InsuranceSourceRegistry islamicApi) {
         this.islamicApi = Preconditions.checkNotNull(islamicApi);
         return this;
      }

      public Builder donationCoreComponent(ConfigComponent donationCoreComponent) {
         this.donationCoreComponent = Preconditions.checkNotNull(donationCoreComponent);
         return this;
      }

      public Builder onboardingApiComponent(RepositoryHolder onboardingApiComponent) {
         this.onboardingApiComponent = Preconditions.checkNotNull(onboardingApiComponent);
         return this;
      }

      public Builder paymentApi(PaymentApiComponent paymentApi) {
         this.paymentApi = Preconditions.checkNotNull(paymentApi);
         return this;
      }

      public Builder recurringApi(NotificationComponent recurringApi) {
         this.recurringApi = Preconditions.checkNotNull(recurringApi);
         return this;
      }

      public Builder personalizationComponent(PersonalizationApiComponent personalizationComponent) {
         this.personalizationComponent = Preconditions.checkNotNull(personalizationComponent);
         return this;
      }

      public Builder appComponentApi(AppComponentApi appComponentApi) {
         this.appComponentApi = Preconditions.checkNotNull(appComponentApi);
         return this;
      }

      public Builder viewStateSource(ViewStateSource viewStateSource) {
         this.viewStateSource = Preconditions.checkNotNull(viewStateSource);
         return this;
      }

      public Builder featureComponent(FeatureComponent featureComponent) {
         this.featureComponent = Preconditions.checkNotNull(featureComponent);
         return this;
      }

      public Builder videoPlayerComponent(ScreenComponentApi videoPlayerComponent) {
         this.videoPlayerComponent = Preconditions.checkNotNull(videoPlayerComponent);
         return this;
      }

      public Builder externalWalletComponent(app.di.component.FeatureComponent externalWalletComponent) {
         this.externalWalletComponent = Preconditions.checkNotNull(externalWalletComponent);
         return this;
      }

      public Builder internalWalletComponent(WalletComponent internalWalletComponent) {
         this.internalWalletComponent = Preconditions.checkNotNull(internalWalletComponent);
         return this;
      }

      public Builder zakatApi(ZakatModule zakatApi) {
         this.zakatApi = Preconditions.checkNotNull(zakatApi);
         return this;
      }

      /**
       * Each check throws an IllegalStateException naming the class of the first unset field, in
       * the order written below. Fields after it are not checked, so if both coreComponent and
       * zakatApi are missing, only CoreComponent is reported.
       */
      public ViewModelComponent build() {
         Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProviders.class);
         Preconditions.checkBuilderRequirement(apiComponent, NetworkModule.class);
         Preconditions.checkBuilderRequirement(evsaZaDependencies, EvsaZaDependencies.class);
         Preconditions.checkBuilderRequirement(moduleDependencies, ScheduleComponent.class);
         Preconditions.checkBuilderRequirement(campaignApi, CampaignApiComponent.class);
         Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
         Preconditions.checkBuilderRequirement(deepLinkComponent, DeepLinkComponent.class);
         Preconditions.checkBuilderRequirement(donationModuleComponent, ModuleComponent.class);
         Preconditions.checkBuilderRequirement(donationComponent, DonationComponent.class);
         Preconditions.checkBuilderRequirement(homeApi, DataSourceProvider.class);
         Preconditions.checkBuilderRequirement(insuranceApi, RepositoryComponent.class);
         Preconditions.checkBuilderRequirement(inboxApiComponent, ContentProvider.class);
         Preconditions.checkBuilderRequirement(insuranceComponent, ScreenDependencies.class);
         Preconditions.checkBuilderRequirement(servicesComponent, ServiceFacade.class);
         Preconditions.checkBuilderRequirement(islamicApi, InsuranceSourceRegistry.class);
         Preconditions.checkBuilderRequirement(donationCoreComponent, ConfigComponent.class);
         Preconditions.checkBuilderRequirement(onboardingApiComponent, RepositoryHolder.class);
         Preconditions.checkBuilderRequirement(paymentApi, PaymentApiComponent.class);
         Preconditions.checkBuilderRequirement(recurringApi, NotificationComponent.class);
         Preconditions.checkBuilderRequirement(personalizationComponent, PersonalizationApiComponent.class);
         Preconditions.checkBuilderRequirement(appComponentApi, AppComponentApi.class);
         Preconditions.checkBuilderRequirement(viewStateSource, ViewStateSource.class);
         Preconditions.checkBuilderRequirement(featureComponent, FeatureComponent.class);
         Preconditions.checkBuilderRequirement(videoPlayerComponent, ScreenComponentApi.class);
         // This check uses the fully qualified class, so its failure message names
         // app.di.component.FeatureComponent and cannot be confused with the FeatureComponent
         // check above.
         Preconditions.checkBuilderRequirement(externalWalletComponent, app.di.component.FeatureComponent.class);
         Preconditions.checkBuilderRequirement(internalWalletComponent, WalletComponent.class);
         Preconditions.checkBuilderRequirement(zakatApi, ZakatModule.class);
         // Arguments are passed by position and follow the constructor's order, not the setter or
         // field order. For example, donationCoreComponent comes before islamicApi,
         // insuranceComponent comes after it, and recurringApi sits near the end. build() can run
         // again on the same Builder, which gives a new component over the same dependency
         // instances.
         return new ViewModelComponent(analyticsComponent, apiComponent, evsaZaDependencies, moduleDependencies, coreComponent, deepLinkComponent, donationModuleComponent, donationComponent, homeApi, insuranceApi, inboxApiComponent, servicesComponent, donationCoreComponent, islamicApi, insuranceComponent, onboardingApiComponent, appComponentApi, viewStateSource, featureComponent, videoPlayerComponent, recurringApi, internalWalletComponent, zakatApi);
      }
   }
}
