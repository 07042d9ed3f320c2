package session.analytics;

import app.di10.DependencyProvider;

import app.inject.api.TypedProvider;

import analytics4.AppsFlyerEventType;

import analytics4.AppsFlyerParameterName;

import analytics4.CleverTapParameter;

import analytics4.EventSink;

import analytics4.FacebookAnalytics;

import app.user.usecase.UsernameValidationUseCase;

/**
 * Every get() builds a new LoginInteractionAnalytics from eight providers; nothing is cached
 * between calls.
 */
public final class UserAnalyticsProfileProvider implements DependencyProvider {
   public final TypedProvider<EventSink> userProfileProvider;
   public final TypedProvider<EventSink> sessionProvider;
   public final TypedProvider<FacebookAnalytics> deviceProvider;
   public final TypedProvider<EventSink> appProvider;
   public final TypedProvider<UsernameValidationUseCase> statsProvider;
   public final TypedProvider<CleverTapParameter> settingsProvider;
   public final TypedProvider<AppsFlyerParameterName> notificationProvider;
   public final TypedProvider<AppsFlyerEventType> localeProvider;

   public UserAnalyticsProfileProvider(TypedProvider<EventSink> userProfileProvider, TypedProvider<EventSink> sessionProvider, TypedProvider<FacebookAnalytics> deviceProvider, TypedProvider<EventSink> appProvider, TypedProvider<UsernameValidationUseCase> statsProvider, TypedProvider<CleverTapParameter> settingsProvider, TypedProvider<AppsFlyerParameterName> notificationProvider, TypedProvider<AppsFlyerEventType> localeProvider) {
      this.userProfileProvider = userProfileProvider;
      this.sessionProvider = sessionProvider;
      this.deviceProvider = deviceProvider;
      this.appProvider = appProvider;
      this.statsProvider = statsProvider;
      this.settingsProvider = settingsProvider;
      this.notificationProvider = notificationProvider;
      this.localeProvider = localeProvider;
   }

   @Override
   public final Object get() {
      // Three of these providers share the EventSink type. Swapping userProfile, session or app
      // here or in the constructor still compiles, but routes events to the wrong sink. Keep the
      // order matching LoginInteractionAnalytics.
      EventSink userProfile = this.userProfileProvider.get();
      EventSink session = this.sessionProvider.get();
      FacebookAnalytics facebookAnalytics = this.deviceProvider.get();
      EventSink app = this.appProvider.get();
      UsernameValidationUseCase usernameValidation = this.statsProvider.get();
      CleverTapParameter cleverTapParameter = this.settingsProvider.get();
      AppsFlyerParameterName appsFlyerParameterName = this.notificationProvider.get();
      AppsFlyerEventType appsFlyerEventType = this.localeProvider.get();
      return new LoginInteractionAnalytics(userProfile, session, facebookAnalytics, app, usernameValidation, cleverTapParameter, appsFlyerParameterName, appsFlyerEventType);
   }
}
