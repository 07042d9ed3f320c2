/*
 * Holds one static composable slot that wraps the shared CloseIconLambda. It is built once when
 * the class loads and reused by every reader.
 */
package app.payment.ui;

import org.jetbrains.annotations.NotNull;

public final class CloseIconSingletons {

    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl closeIconSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(-49090103, false, CloseIconLambda.instance);
}
