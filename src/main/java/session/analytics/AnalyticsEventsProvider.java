/*
 * Builds a new RegistrationTracker on every get() by pulling one value from each of seven injected
 * providers, which come from SessionComponent's nested provider classes. Nothing is cached here:
 * each call re-queries all seven providers in field order.
 */
package session.analytics;

import app.di10.DependencyProvider;

import javax.inject.Provider;

import analytics4.AppsFlyerEventType;

import analytics4.AppsFlyerParameterName;

import analytics4.CleverTapParameter;

import analytics4.EventSink;

import analytics4.FacebookAnalytics;

import session.di.SessionComponent;

public final class AnalyticsEventsProvider implements DependencyProvider {
   public final Provider<FacebookAnalytics> eventProvider;
   public final Provider<EventSink> profileProvider;
   public final Provider<EventSink> walletProvider;
   public final Provider<EventSink> cartProvider;
   public final Provider<CleverTapParameter> feedProvider;
   public final Provider<AppsFlyerParameterName> paymentProvider;
   public final Provider<AppsFlyerEventType> rewardProvider;

   /**
    * The three EventSink providers are told apart only by position: UserDaoProvider,
    * PreferencesProvider and CacheProvider become profile, wallet and cart.
    * SessionAnalyticsProvider takes the same three types in a different order.
    */
   public AnalyticsEventsProvider(SessionComponent.DatabaseProvider eventProvider, SessionComponent.UserDaoProvider profileProvider, SessionComponent.PreferencesProvider walletProvider, SessionComponent.CacheProvider cartProvider, SessionComponent.TokenProvider feedProvider, SessionComponent.KeyProvider paymentProvider, SessionComponent.ConfigProvider rewardProvider) {
      this.eventProvider = eventProvider;
      this.profileProvider = profileProvider;
      this.walletProvider = walletProvider;
      this.cartProvider = cartProvider;
      this.feedProvider = feedProvider;
      this.paymentProvider = paymentProvider;
      this.rewardProvider = rewardProvider;
   }

   @Override
   public final Object get() {
      FacebookAnalytics facebookAnalytics = this.eventProvider.get();
      EventSink profileSink = this.profileProvider.get();
      EventSink walletSink = this.walletProvider.get();
      EventSink cartSink = this.cartProvider.get();
      CleverTapParameter cleverTapParameter = this.feedProvider.get();
      AppsFlyerParameterName appsFlyerParameterName = this.paymentProvider.get();
      AppsFlyerEventType appsFlyerEventType = this.rewardProvider.get();
      // Argument order mirrors field order, so the sinks arrive as profile, wallet, cart in the
      // second to fourth slots.
      return new RegistrationTracker(facebookAnalytics, profileSink, walletSink, cartSink, cleverTapParameter, appsFlyerParameterName, appsFlyerEventType);
   }
}
