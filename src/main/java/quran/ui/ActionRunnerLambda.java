/*
 * A no-argument callback that runs the wrapped Function0 and returns Unit.
 */
package quran.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both branches run $content once and return Unit.INSTANCE, so every $case value behaves the same.
 */
public final class ActionRunnerLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Only the value 0 is tested; any other value falls to the default branch.
     */
    public final int $case;
    public final Function0 $content;

    public ActionRunnerLambda(int i, Function0 function0) {
        super(0);
        this.$case = i;
        this.$content = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.$case) {
            case 0:
                // The wrapped function's own return value is dropped and Unit is returned instead.
                this.$content.invoke();
                unit = Unit.INSTANCE;
                break;
            default:
                this.$content.invoke();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
