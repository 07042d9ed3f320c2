/*
 * Holds one static ComposableLambdaImpl wrapping the shared QuestionAdviceLambda instance.
 */
package help;

import org.jetbrains.annotations.NotNull;

public final class QuestionAdviceComposables {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            -394235638, false, QuestionAdviceLambda.INSTANCE);
}
