/*
 * Declares how navigation targets are created: a VideoFeedFragment from a route string, and an
 * Intent from a Context, a string array, a string and an int.
 */
package navigation2;

import android.content.Context;
import android.content.Intent;

import app.mimezo.compose.VideoFeedFragment;

import org.jetbrains.annotations.NotNull;

public interface NavigationFactory {
    @NotNull
    VideoFeedFragment createDestination(@NotNull String route);

    @NotNull
    Intent createIntent(@NotNull Context context, @NotNull String[] checklistName, @NotNull String string, int encodedModel);
}
