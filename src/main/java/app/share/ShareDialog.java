/*
 * Declares a share dialog contract and a static helper that calls show with some arguments reset
 * to defaults.
 */
package app.share;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import prefs.ExploreFrom;

public interface ShareDialog {

    public final class ShareDialogDefaults {
        public static void showWithDefaults(ShareDialog shareDialog, Context context, String text, String secondaryText, ExploreFrom exploreFrom, int mask) {
            // The mask value 4 clears text and 8 clears secondaryText, so a mask of 12 clears
            // both. In every case the flag passed to show is false and extraText is null.
            if ((mask & 4) != 0) {
                text = null;
            }
            if ((mask & 8) != 0) {
                secondaryText = null;
            }
            shareDialog.show(context, false, text, secondaryText, null, exploreFrom);
        }
    }

    void show(@NotNull Context context, boolean flag, String text, String secondaryText, String extraText, @NotNull ExploreFrom exploreFrom);
}
