/*
 * Contract for logging one named event together with its parameters in a Bundle.
 */
package app.analytics.crashlytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface EventLogger {
   void logEvent(@NonNull String name, @NonNull Bundle params);
}
