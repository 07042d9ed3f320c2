/*
 * A shared one-argument callback that ignores its Void value and returns Unit. Use it for APIs
 * that require a Function1 listener when no reaction is needed.
 */
package app.wallet.refund;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoidCallbackNoOp extends Lambda<Unit> implements Function1<Void, Unit> {
    public static final VoidCallbackNoOp instance = new VoidCallbackNoOp(1);

    public VoidCallbackNoOp(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(Void value) {
        return Unit.INSTANCE;
    }
}
