/*
 * Wraps CloseIconContent.INSTANCE once, at class load, in a single ComposableLambdaImpl that every
 * reader of closeIcon shares.
 */
package app.wallet.compose;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
   @NotNull
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl closeIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(-309614958, false, CloseIconContent.INSTANCE);
}
