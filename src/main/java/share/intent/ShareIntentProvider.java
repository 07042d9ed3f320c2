package share.intent;

import android.content.Context;
import android.content.Intent;

import ui.base.BaseVMComposeActivity;

import org.jetbrains.annotations.NotNull;

/**
 * The contract for building and launching a screen. Both factory methods must return a non-null
 * Intent, and none of the context or activity arguments may be null.
 */
public interface ShareIntentProvider {
    /**
     * Creates an Intent for the given context.
     *
     * @param context The context used to build the Intent.
     * @return The created Intent.
     */
    @NotNull
    Intent createIntent(@NotNull Context context);

    /**
     * Creates an Intent from the given activity.
     *
     * @param activity The activity used to build the Intent.
     * @return The created Intent.
     */
    @NotNull
    Intent createIntentWithParams(@NotNull BaseVMComposeActivity activity);

    /**
     * Launches the screen from the given context.
     *
     * @param context The context from which the screen will be launched.
     * @param isCompose Flag passed along with the launch.
     */
    void launchScreen(@NotNull Context context, boolean isCompose);
}
