/*
 * Runs a stored block and reports completion: kind 0 yields Unit, and every other kind yields
 * Boolean.TRUE after the same call.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnableAction extends Lambda implements Function0 {
    public final Function0 $block;
    public final int kind;

    public ReturnableAction(Lambda block, int kind) {
        super(0);
        this.kind = kind;
        // The block is accepted as any Lambda but must also be a Function0, or this cast throws
        // ClassCastException at construction.
        this.$block = (Function0) block;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$block.invoke();
                return Unit.INSTANCE;
            default:
                this.$block.invoke();
                return Boolean.TRUE;
        }
    }
}
