/*
 * Captures a modifier, a shape, a label, a click handler and changed flags so that Compose can
 * call HomeWallet.ErrorView again with nothing but a composer.
 */
package app.home.ui;

import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LabeledButtonContent extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Shape shape;
    public final String label;
    public final Function0<Unit> onClick;
    public final int changed;

    /**
     * Parameter i becomes changed; it holds the flags from the original ErrorView call and is
     * reused on every invocation.
     */
    public LabeledButtonContent(androidx.compose.ui.Modifier modifier, Shape shape, String str, Function0 function0, int i) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.label = str;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // ORs 1 into the stored flags and normalizes them with updateChangedFlags before the call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeWallet.ErrorView(this.modifier, this.shape, this.label, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
