package quran.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ModifiedContent with the captured content and modifier. The flags are passed with bit
 * 0 set.
 */
public final class ModifiedContentLambda extends ip.s_2 implements Function2 {
    public final Object $content;
    public final int $$changed;
    public final Modifier $modifier;

    public ModifiedContentLambda(Object obj, Modifier modifier, int i) {
        super(2);
        this.$content = obj;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Number) obj2).intValue();
        int changedFlags = K8.g_2.j(this.$$changed | 1);
        WelsaTorUseCase.ModifiedContent(this.$content, this.$modifier, composer, changedFlags);
        return Unit.a;
    }
}
