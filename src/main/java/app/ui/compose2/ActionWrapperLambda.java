/*
 * Adapts a no-argument action into a Kotlin Function0 that runs it once per invoke and always
 * returns Unit.INSTANCE, whatever the action gives back.
 */
package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapperLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function0<Unit> action;

    public ActionWrapperLambda(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
