package help;

import org.jetbrains.annotations.NotNull;

public final class QuestionAdviceComposables {
    /**
     * Built once at class load and shared, wrapping the stateless QuestionAdviceLambda singleton.
     */
    @NotNull
    public static final i0.a_2 contentLambda = new i0.a_2(
            -394235638, false, QuestionAdviceLambda.INSTANCE);
}
