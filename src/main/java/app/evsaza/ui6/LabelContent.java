package app.evsaza.ui6;

import androidx.compose.ui.e_2;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent extends s_2 implements Function2 {

    public final e_2 modifier;
    public final String label;
    public final int changedFlags;
    public final int flags;


    public LabelContent(e_2 modifier, String str, int i, int i2) {
        super(2);
        this.modifier = modifier;
        this.label = str;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only changedFlags gets its lowest bit set. flags is passed through unchanged.
        int j = K8.g_2.j(this.changedFlags | 1);
        final e_2 modifier = this.modifier;
        final String label = this.label;
        // InfoBanner takes its arguments in a different order from the fields: flags, composer,
        // modifier, label.
        InfoBannerKt.InfoBanner(j, flags, (a0.l_2) p1, modifier, label);
        return Unit.a;
    }
}
