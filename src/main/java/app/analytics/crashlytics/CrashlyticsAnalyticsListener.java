/*
 * Forwards each received Bundle to a Firebase AnalyticsConnector as a single logged event.
 */
package app.analytics.crashlytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class CrashlyticsAnalyticsListener implements BundleEventListener {
   @NonNull
   public final AnalyticsConnector analytics;

   public CrashlyticsAnalyticsListener(@NonNull AnalyticsConnector analytics) {
      this.analytics = analytics;
   }

   @Override
   public final void onAnalyticsEvent(Bundle bundle) {
      // Uses origin "clx" and event name "_ae", and passes the Bundle through as the event
      // parameters.
      this.analytics.logEvent("clx", "_ae", bundle);
   }
}
