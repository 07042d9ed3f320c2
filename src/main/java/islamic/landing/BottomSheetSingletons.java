/*
 * Holds one shared composable wrapper around CloseIconLambda, built once with a fixed group key
 * and marked untracked.
 */
package islamic.landing;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

/**
 * The wrapper is created when the class loads and reused by every caller, so the close icon body
 * is never rebuilt.
 */
public final class BottomSheetSingletons {
    @NotNull
    public static final ComposableLambdaImpl closeIconLambda = new ComposableLambdaImpl(-1867549031, false, CloseIconLambda.INSTANCE);
}
