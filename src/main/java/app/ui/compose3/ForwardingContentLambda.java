/*
 * Restart lambda that calls AmountItem.a again with the captured label, click handler, icon,
 * content and slot content when its scope recomposes. The incoming changed value is read but not
 * used. Instead the captured changed value goes through updateChangedFlags, and the captured
 * default flags are passed on as they are.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;

import app.functions2.n_2;

import kotlin.jvm.internal.Lambda;

import j1.C_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForwardingContentLambda extends Lambda implements Function2 {
    public final Function2 $content;
    public final C_2 $icon;
    public final String $label;
    public final Function0<Unit> $onClick;
    public final n_2 $slotContent;
    public final int $flags;
    public final int $changed;

    public ForwardingContentLambda(String str, Function0 function0, C_2 icon, Function2 function2, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda, int i, int i2) {
        super(2);
        this.$label = str;
        this.$onClick = function0;
        this.$icon = icon;
        this.$content = function2;
        this.$slotContent = composableLambda;
        // The constructor's first int is the changed value and the second is the default flags, so
        // argument order matters when building this lambda.
        this.$changed = i;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 sets the lowest bit of the captured changed value before updateChangedFlags
        // adjusts it for the restarted call.
        AmountItem.a(this.$label, this.$onClick, this.$icon, this.$content, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.$slotContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$flags);
        return Unit.INSTANCE;
    }
}
