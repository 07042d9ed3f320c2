/*
 * When invoked, passes a stored value to a one-argument callback and chooses the cast by kind.
 */
package app.home.ui;

import app.display.SurahCardDisplay;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredStringOrItemCallback extends Lambda implements Function0 {
    public final int kind;
    public final Function1 onResult;
    public final Object value;

    public DeferredStringOrItemCallback(int i, Object obj, Function1 function1) {
        super(0);
        this.kind = i;
        this.onResult = function1;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 casts the value to String, and any other kind casts it to SurahCardDisplay. For
        // example, kind 0 with value "abc" calls onResult("abc"), while a value of the wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.onResult.invoke((String) this.value);
                return Unit.INSTANCE;
            default:
                this.onResult.invoke((SurahCardDisplay) this.value);
                return Unit.INSTANCE;
        }
    }
}
