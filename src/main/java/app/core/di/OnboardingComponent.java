/*
 * Wires the onboarding view model's provider from an AnalyticsProviders instance. Three nested
 * providers each read one event sink and feed a DonationStreakProvider. That provider is wrapped
 * in a SwitchingProvider and registered under OnBoardingViewModel.class in a one-entry
 * class-to-provider map. The map becomes a MapFactory, is wrapped in ProviderFactory and
 * DoubleCheckProvider.of, and is exposed as viewModelProvider. All wiring happens once in the
 * constructor, while the sink lookups run only when one of the nested providers' get() is called.
 */
package app.core.di;

import app.quran.loadmore.ProviderFactory;

import app.common.util.CommonUtils;

import java.util.AbstractMap;

import app.di10.DependencyProvider;

import app.di10.DoubleCheckProvider;

import app.di10.MapFactory;

import dagger.internal.DaggerCollections;

import analytics4.AnalyticsProviders;

import analytics4.EventSink;

import app.auth.CampaignDetail;

import app.provider.SwitchingProvider;

import app.onboarding2.DonationStreakProvider;

import app.onboarding.OnBoardingViewModelFactory;

import app.session.ViewStateSource;

import app.di5.CoreComponent;

import app.di.module.AppComponent;

import app.core.NetworkComponent;

import com.alvitec.android.onboarding.onboarding.OnBoardingViewModel;

public final class OnboardingComponent {
   /**
    * Stored here and also put into the map, so the field and the map entry refer to the same
    * provider object.
    */
   public final SwitchingProvider onboardingProvider;
   public final DependencyProvider<OnBoardingViewModelFactory> viewModelProvider;
   public final ViewStateSource profileModule;
   public final CampaignDetail preferenceStore;

   /**
    * The same coreComponent instance backs all three sink providers below, so each of them reads
    * from one shared AnalyticsProviders.
    */
   public OnboardingComponent(AnalyticsProviders coreComponent, CampaignDetail preferenceStore, CoreComponent accountComponent, AppComponent analyticsModule, ViewStateSource profileModule, NetworkComponent networkComponent) {
      this.profileModule = profileModule;
      this.preferenceStore = preferenceStore;
      OnboardingComponent.SessionProvider sessionProvider = new OnboardingComponent.SessionProvider(coreComponent);
      OnboardingComponent.ProfileProvider profileProvider = new OnboardingComponent.ProfileProvider(coreComponent);
      OnboardingComponent.AuthProvider authProvider = new OnboardingComponent.AuthProvider(coreComponent);
      // The arguments are the primary, secondary and quaternary sink providers, in that order. All
      // three return an EventSink, so their positions must stay in step with
      // DonationStreakProvider's parameters.
      DonationStreakProvider streakProvider = new DonationStreakProvider(sessionProvider, profileProvider, authProvider);
      this.onboardingProvider = new SwitchingProvider(streakProvider, 5);
      // view model class -> provider map handed to the view model factory
      AbstractMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
      // newLinkedHashMapWithExpectedSize is given 1, the number of entries put below; keep the two in step when
      // adding a view model.
      SwitchingProvider provider = this.onboardingProvider;

      // The field is read back into a local and passed to requireNotNull with the label "provider"
      // before it goes into the map.
      CommonUtils.requireNotNull(provider, "provider");
      map.put(OnBoardingViewModel.class, provider);
      MapFactory factory = new MapFactory<>(map);
      // Callers reach the onboarding provider only through this chain: map, MapFactory,
      // ProviderFactory, then DoubleCheckProvider.of.
      this.viewModelProvider = DoubleCheckProvider.of(new ProviderFactory(factory, 2));
   }

   public static final class SessionProvider implements DependencyProvider {
      public final AnalyticsProviders coreComponent;

      @Override
      public final Object get() {
         // The lookup runs on every get() rather than at construction, so it returns whatever
         // getPrimarySink gives at call time. The result passes checkNonNullComponentReturn before
         // it is returned.
         EventSink sink = this.coreComponent.getPrimarySink();
         CommonUtils.checkNonNullComponentReturn(sink);
         return sink;
      }

      public SessionProvider(AnalyticsProviders coreComponent) {
         this.coreComponent = coreComponent;
      }
   }

   public static final class ProfileProvider implements DependencyProvider {
      public final AnalyticsProviders coreComponent;

      @Override
      public final Object get() {
         // Same shape as SessionProvider, but it reads the secondary sink.
         EventSink sink = this.coreComponent.getSecondarySink();
         CommonUtils.checkNonNullComponentReturn(sink);
         return sink;
      }

      public ProfileProvider(AnalyticsProviders coreComponent) {
         this.coreComponent = coreComponent;
      }
   }

   public static final class AuthProvider implements DependencyProvider {
      public final AnalyticsProviders coreComponent;

      @Override
      public final Object get() {
         // Reads the quaternary sink, and is the third argument DonationStreakProvider receives.
         EventSink sink = this.coreComponent.getQuaternarySink();
         CommonUtils.checkNonNullComponentReturn(sink);
         return sink;
      }

      public AuthProvider(AnalyticsProviders coreComponent) {
         this.coreComponent = coreComponent;
      }
   }
}
