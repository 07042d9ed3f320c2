/*
 * Holds a single static ComposableLambdaImpl, built once at class initialization around the shared
 * CachedContentLambda.INSTANCE.
 */
package app.campaign4;

import org.jetbrains.annotations.NotNull;

public final class ComposeSingletons {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedContent =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(171155922, false, CachedContentLambda.INSTANCE);
}
