/*
 * Adapts a captured Function0 into a zero-argument Lambda whose invoke runs $content once and
 * returns Unit.
 */
package app.news;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewsActionWrapper extends Lambda implements Function0 {
    public final int $captinc;
    public final Function0 $content;

    public NewsActionWrapper(int variant, Function0 content) {
        super(0);
        this.$captinc = variant;
        this.$content = content;
    }

    @Override
    public final Object invoke() {
        switch (this.$captinc) {
            case 0:
                // An exception thrown by $content propagates out of invoke, and no Unit is
                // returned.
                this.$content.invoke();
                return Unit.INSTANCE;
            default:
                this.$content.invoke();
                return Unit.INSTANCE;
        }
    }
}
