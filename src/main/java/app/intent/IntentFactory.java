/*
 * Contract for building a non-null Intent from a non-null Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface IntentFactory {

    @NotNull
    Intent createIntent(@NotNull Context context);
}
