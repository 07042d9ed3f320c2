/*
 * Contract for launching from an Activity with a string key and a Bundle of extras.
 */
package navigation3;

import android.app.Activity;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public interface ActivityLauncher {

    public final class ActivityLauncherDefaults {
        /**
         * For callers with no extras; passes a new, empty Bundle.
         */
        public static void launchWithEmptyBundle(ActivityLauncher activityLauncher, Activity activity, String str) {
            activityLauncher.launch(activity, str, new Bundle());
        }
    }

    void launch(@NotNull Activity activity, @NotNull String str, @NotNull Bundle bundle);
}
