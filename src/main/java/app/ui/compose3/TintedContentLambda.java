package app.ui.compose3;

import S.V3_2;

import a0.l_2;

import app.functions2.n_2;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TintedContentLambda extends s_2 implements Function2 {
    public final Function2 $content;
    public final String $label;
    public final n_2 $slotContent;

    public TintedContentLambda(String str, Function2 function2, i0.a_2 composableLambda) {
        super(2);
        this.$label = str;
        this.$content = function2;
        // As in LabeledContentLambda, $slotContent always starts as an i0.a_2, so the later cast
        // succeeds.
        this.$slotContent = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.h()) {
            composer.D();
        } else {
            // The nested LabeledContentLambda receives the same label, content and slot as this
            // one.
            V3_2.a(null, O.f_2.a(8), 0L, 0L, null, 0.0f, i0.c_2.b(composer, -593747860, new LabeledContentLambda(this.$label, this.$content, (i0.a_2) this.$slotContent)), composer, 1572864, 61);
        }
        return Unit.a;
    }
}
