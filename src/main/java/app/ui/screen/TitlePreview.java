package app.ui.screen;

import a0.l_2;
import a0.m_2;
import a0.x0_2;

import kotlin.jvm.functions.Function1;

import ui.theme2.DonationSpacing;

public final class TitlePreview {

    public static final void preview(int style, l_2 composer, int changed) {
        int effectiveStyle;
        Object value;
        m_2 composerImplStartRestartGroup = composer.g(-2003996722);
        // Bits 1 and 2 are always set here, so dirty & 14 is only ever 6 or 14. The rebuild test
        // below then depends only on the stored value.
        int dirty = changed | 6;
        if ((dirty & 11) == 2 && composerImplStartRestartGroup.h()) {
            composerImplStartRestartGroup.D();
            effectiveStyle = style;
        } else {
            // This branch ignores the style argument. The constant 2 is used and handed to the
            // replay lambda, while the skip branch keeps the given style.
            effectiveStyle = 2;
            androidx.compose.ui.e_2 padding = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.c(androidx.compose.ui.e_2.a_2.b, 1.0f), DonationSpacing.defaultPadding);
            composerImplStartRestartGroup.u(345458327);
            boolean styleChanged = (dirty & 14) == 4;
            value = composerImplStartRestartGroup.v();
            if (styleChanged || value == l_2.a_2.a) {
                value = new LazyListContent(2);
                composerImplStartRestartGroup.o(value);
            }
            Function1 function1 = (Function1) value;
            composerImplStartRestartGroup.V(false);
            I.a_2.a(padding, null, null, false, null, null, null, false, function1, composerImplStartRestartGroup, 0, 254);
        }
        x0_2 scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.Z();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new TitlePreviewLambda(effectiveStyle, changed);
        }
    }
}
