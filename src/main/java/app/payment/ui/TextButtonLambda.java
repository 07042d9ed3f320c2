/*
 * Restart lambda that calls DonateAgainSectionKt.DonateAgainSection again with the captured text,
 * click callback, long-click callback and saved flags.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int $$changed;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    public final String $text;

    public TextButtonLambda(String str, Function0 onClick, Function0 onLongClick, int i) {
        super(2);
        this.$text = str;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The flags are ORed with 1 first, so 0 becomes 1. The int passed to invoke is ignored.
        int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DonateAgainSectionKt.DonateAgainSection(this.$text, this.$onClick, this.$onLongClick, composer, j);
        return Unit.INSTANCE;
    }
}
