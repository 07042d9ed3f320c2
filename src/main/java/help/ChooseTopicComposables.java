/*
 * Holds one static ComposableLambdaImpl wrapping the shared ChooseTopicLambda instance.
 */
package help;

import org.jetbrains.annotations.NotNull;

public final class ChooseTopicComposables {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            -873631108, false, ChooseTopicLambda.INSTANCE);
}
