/*
 * Binds a one-argument function to a fixed action so it can be called with no arguments: invoke
 * passes OnSeeBottomSheetClick for variant 0 and BackToTopAction for any other variant, then
 * returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.campaign.ui.BackToTopAction;

import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin lambda that passes either OnSeeBottomSheetClick or BackToTopAction to a
 * one-argument function, depending on its variant.
 */
public final class UnitFunctionAdapter1 extends Lambda<Unit> implements Function0<Unit> {
    public final int variant;
    public final Function1 function;

    public UnitFunctionAdapter1(int variant, Function1 function) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.variant = variant;
        this.function = function;
    }

    @Override
    public Unit invoke() {
        switch (variant) {
            case 0:
                function.invoke(OnSeeBottomSheetClick.INSTANCE);
                return Unit.INSTANCE;
            // Any nonzero variant, not only 1, sends BackToTopAction.
            default:
                function.invoke(BackToTopAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
