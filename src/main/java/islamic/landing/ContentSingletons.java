/*
 * Wraps the shared ContentLambda once in an untracked composable lambda with a fixed group key.
 */
package islamic.landing;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ContentSingletons {
    @NotNull
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-1444223553, false, ContentLambda.INSTANCE);
}
