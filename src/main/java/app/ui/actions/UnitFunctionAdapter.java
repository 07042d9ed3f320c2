package app.ui.actions;

import kotlin.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin lambda that, depending on its variant, either passes OnBackButtonClick to a
 * one-argument action or invokes a no-argument action.
 */
public final class UnitFunctionAdapter extends Lambda<Unit> implements Function0<Unit> {
    public final int variant;
    public final Function action;

    public UnitFunctionAdapter(Function action, int variant) {
        // Arity 0 matches Function0, the only interface invoke implements.
        super(0);
        this.variant = variant;
        this.action = action;
    }

    @Override
    public Unit invoke() {
        // Variant 0 requires action to be a Function1; any other value requires a Function0,
        // otherwise invoking throws ClassCastException.
        switch (variant) {
            case 0:
                ((Function1) action).invoke(OnBackButtonClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Function0) action).invoke();
                return Unit.INSTANCE;
        }
    }
}
