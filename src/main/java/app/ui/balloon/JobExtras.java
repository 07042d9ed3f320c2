/*
 * Writes the periodic flag into a PersistableBundle under the key EXTRA_IS_PERIODIC.
 */
package app.ui.balloon;

import android.os.PersistableBundle;

public final class JobExtras {
    public static void putIsPeriodic(PersistableBundle bundle, boolean isPeriodic) {
        bundle.putBoolean("EXTRA_IS_PERIODIC", isPeriodic);
    }
}
