/*
 * Composable body that, unless its group can be skipped, calls SurfaceKt.a from the material
 * library. It passes the result of O.f_2.a(8) as the second argument and a remembered
 * LabeledContentLambda, built from the captured label, content and slot content, as the content.
 */
package app.ui.compose3;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.Composer;

import app.functions2.n_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TintedContentLambda extends Lambda implements Function2 {
    public final Function2 $content;
    public final String $label;
    public final n_2 $slotContent;

    public TintedContentLambda(String str, Function2 function2, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda) {
        super(2);
        this.$label = str;
        this.$content = function2;
        this.$slotContent = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The two trailing integers are the bit masks for this SurfaceKt.a call. Keep them in
            // step with which arguments are supplied and which are left at null or zero.
            SurfaceKt.a(null, O.f_2.a(8), 0L, 0L, null, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -593747860, new LabeledContentLambda(this.$label, this.$content, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.$slotContent)), composer, 1572864, 61);
        }
        return Unit.INSTANCE;
    }
}
