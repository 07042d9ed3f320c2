/*
 * Repeats the call to TorteVexKt.showBodyText with the Modifier, text and flags captured at
 * construction. Invoke takes a Composer and an int; the int is unboxed and then ignored.
 */
package pribenex;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TorteVexModifierLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    /**
     * The flags from the first call. The field stays as it was, and each invoke sends a derived
     * value.
     */
    public final int changed;

    public TorteVexModifierLambda(Modifier modifier, String text, int n) {
        this.modifier = modifier;
        this.text = text;
        this.changed = n;
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Number) object2).intValue();
        // Its parameter order is modifier and text, then composer and flags. OR-ing 1 forces the
        // call.
        TorteVexKt.showBodyText(this.modifier, this.text, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
