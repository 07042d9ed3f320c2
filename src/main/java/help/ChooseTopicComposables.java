package help;

import org.jetbrains.annotations.NotNull;

public final class ChooseTopicComposables {
    /**
     * Built once at class load and shared, wrapping the stateless ChooseTopicLambda singleton.
     */
    @NotNull
    public static final i0.a_2 contentLambda = new i0.a_2(
            -873631108, false, ChooseTopicLambda.INSTANCE);
}
