/*
 * Builds a new LoginInteractionAnalytics on each get() by reading eight injected providers once
 * each, in field order, and passing the values by position. Unlike the two sibling providers in
 * this package, its constructor takes plain javax.inject.Provider values rather than
 * SessionComponent's nested classes.
 */
package session.analytics;

import app.di10.DependencyProvider;

import javax.inject.Provider;

import analytics4.AppsFlyerEventType;

import analytics4.AppsFlyerParameterName;

import analytics4.CleverTapParameter;

import analytics4.EventSink;

import analytics4.FacebookAnalytics;

import app.user.usecase.UsernameValidationUseCase;

public final class UserAnalyticsProfileProvider implements DependencyProvider {
   public final Provider<EventSink> userProfileProvider;
   public final Provider<EventSink> sessionProvider;
   public final Provider<FacebookAnalytics> deviceProvider;
   public final Provider<EventSink> appProvider;
   public final Provider<UsernameValidationUseCase> statsProvider;
   public final Provider<CleverTapParameter> settingsProvider;
   public final Provider<AppsFlyerParameterName> notificationProvider;
   public final Provider<AppsFlyerEventType> localeProvider;

   /**
    * Three parameters are Provider<EventSink>; userProfile, session and app are told apart only by
    * their first, second and fourth positions.
    */
   public UserAnalyticsProfileProvider(Provider<EventSink> userProfileProvider, Provider<EventSink> sessionProvider, Provider<FacebookAnalytics> deviceProvider, Provider<EventSink> appProvider, Provider<UsernameValidationUseCase> statsProvider, Provider<CleverTapParameter> settingsProvider, Provider<AppsFlyerParameterName> notificationProvider, Provider<AppsFlyerEventType> localeProvider) {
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
      EventSink userProfile = this.userProfileProvider.get();
      EventSink session = this.sessionProvider.get();
      FacebookAnalytics facebookAnalytics = this.deviceProvider.get();
      EventSink app = this.appProvider.get();
      UsernameValidationUseCase usernameValidation = this.statsProvider.get();
      CleverTapParameter cleverTapParameter = this.settingsProvider.get();
      AppsFlyerParameterName appsFlyerParameterName = this.notificationProvider.get();
      AppsFlyerEventType appsFlyerEventType = this.localeProvider.get();
      // The sinks fill the first, second and fourth arguments, matching their field positions.
      // Keep this call in step with LoginInteractionAnalytics' parameter order when adding or
      // moving a provider.
      return new LoginInteractionAnalytics(userProfile, session, facebookAnalytics, app, usernameValidation, cleverTapParameter, appsFlyerParameterName, appsFlyerEventType);
   }
}
