package app.analytics.crashlytics;

import analytics.AnalyticsBridge;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class CrashlyticsAnalyticsListener implements BundleEventListener {
   @NonNull
   public final AnalyticsBridge analytics;

   public CrashlyticsAnalyticsListener(@NonNull AnalyticsBridge analytics) {
      this.analytics = analytics;
   }

   @Override
   public final void onAnalyticsEvent(Bundle bundle) {
      // Forwards each event unchanged to the bridge, always tagged with the fixed strings "clx"
      // and "_ae".
      this.analytics.sendEvent(bundle, "clx", "_ae");
   }
}
