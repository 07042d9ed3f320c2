/*
 * Callback contract for receiving one analytics event packed into a Bundle.
 */
package app.analytics.crashlytics;

import android.os.Bundle;

public interface BundleEventListener {
   void onAnalyticsEvent(Bundle bundle);
}
