/*
 * Holds one shared composable lambda that wraps CloseIconContent.INSTANCE under a fixed group key,
 * with tracking off, created once at class load.
 */
package app.ixbezo;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {

    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl CLOSE_ICON_CONTENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(-182744191, false, CloseIconContent.INSTANCE);
}
