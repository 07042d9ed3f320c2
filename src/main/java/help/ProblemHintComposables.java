package help;

import org.jetbrains.annotations.NotNull;

public final class ProblemHintComposables {
    /**
     * Built once at class load and shared, wrapping the stateless ProblemHintLambda singleton.
     */
    @NotNull
    public static final i0.a_2 contentLambda = new i0.a_2(
            -1399625828, false, ProblemHintLambda.INSTANCE);
}
