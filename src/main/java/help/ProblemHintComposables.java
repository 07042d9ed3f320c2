/*
 * Holds one static ComposableLambdaImpl wrapping the shared ProblemHintLambda instance.
 */
package help;

import org.jetbrains.annotations.NotNull;

public final class ProblemHintComposables {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            -1399625828, false, ProblemHintLambda.INSTANCE);
}
