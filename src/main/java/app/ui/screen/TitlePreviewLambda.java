package app.ui.screen;

import a0.l_2;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitlePreviewLambda extends s_2 implements Function2 {
    public final int $$changed;
    public final int $style;

    /**
     * The constructor order is (style, changed), while TitlePreview.preview takes (style,
     * composer, flags).
     */
    public TitlePreviewLambda(int style, int changed) {
        super(2);
        this.$style = style;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        l_2 composer = (l_2) composerObject;
        ((Number) changedObject).intValue();
        // Bit 0 is set on $$changed before K8.g_2.j, for example 4 becomes 5.
        TitlePreview.preview(this.$style, composer, K8.g_2.j(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
