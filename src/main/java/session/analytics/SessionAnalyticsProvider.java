/*
 * Builds a new RegisterInteractionTracker on each get() from three event sinks and a username
 * validation use case. Each value is fetched fresh from its provider at that moment.
 */
package session.analytics;

import app.di10.DependencyProvider;

import javax.inject.Provider;

import analytics4.EventSink;

import app.user.usecase.UsernameValidationUseCase;

import session.di.SessionComponent;

public final class SessionAnalyticsProvider implements DependencyProvider {
   public final Provider<EventSink> userProvider;
   public final Provider<EventSink> accountProvider;
   public final Provider<EventSink> configProvider;
   public final Provider<UsernameValidationUseCase> statsProvider;

   /**
    * The sinks come from UserDaoProvider, CacheProvider and PreferencesProvider in that order,
    * which differs from AnalyticsEventsProvider's order. Match positions against
    * RegisterInteractionTracker's parameters.
    */
   public SessionAnalyticsProvider(SessionComponent.UserDaoProvider userProvider, SessionComponent.CacheProvider accountProvider, SessionComponent.PreferencesProvider configProvider, SessionComponent.SettingsProvider statsProvider) {
      this.userProvider = userProvider;
      this.accountProvider = accountProvider;
      this.configProvider = configProvider;
      this.statsProvider = statsProvider;
   }

   @Override
   public final Object get() {
      EventSink userSink = this.userProvider.get();
      EventSink accountSink = this.accountProvider.get();
      EventSink configSink = this.configProvider.get();
      UsernameValidationUseCase usernameValidation = this.statsProvider.get();
      return new RegisterInteractionTracker(userSink, accountSink, configSink, usernameValidation);
   }
}
