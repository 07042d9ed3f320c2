/*
 * Declares two ways to open a screen from a Context: by a string alone, or with a HomeSeeAllSource
 * plus a string that is not marked non-null.
 */
package navigation;

import app.home.HomeSeeAllSource;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface IntentLauncher {
    void openScreen(@NotNull Context context, @NotNull String str);

    void openScreenWithParams(@NotNull Context context, @NotNull HomeSeeAllSource homeSeeAllSource, String str);
}
