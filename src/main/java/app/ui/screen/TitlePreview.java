/*
 * Composable preview that lays out a full-width list padded by DonationSpacing.defaultPadding with
 * a remembered LazyListContent as its content. It then registers a TitlePreviewLambda so the
 * runtime can rerun it. The style argument matters only on the skipping path; when the body runs,
 * the content is built with 2, and 2 is what the restart callback captures.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import a0.m_2;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;

import ui.theme2.DonationSpacing;

public final class TitlePreview {

    public static final void preview(int style, Composer composer, int changed) {
        int effectiveStyle;
        Object value;
        m_2 composerImplStartRestartGroup = (m_2) composer.startRestartGroup(-2003996722);
        int dirty = changed | 6;
        if ((dirty & 11) == 2 && composerImplStartRestartGroup.h()) {
            composerImplStartRestartGroup.D();
            effectiveStyle = style;
        } else {
            effectiveStyle = 2;
            androidx.compose.ui.Modifier padding = androidx.compose.foundation.layout.PaddingKt.f(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), DonationSpacing.defaultPadding);
            composerImplStartRestartGroup.u(345458327);
            // dirty always has bits 2 and 4 set, so dirty & 14 is 6 or 14, never 4; styleChanged
            // is therefore false and LazyListContent is built only when the slot holds
            // Composer.Empty.
            boolean styleChanged = (dirty & 14) == 4;
            value = composerImplStartRestartGroup.v();
            if (styleChanged || value == Composer.Companion.getEmpty()) {
                value = new LazyListContent(2);
                composerImplStartRestartGroup.o(value);
            }
            Function1 function1 = (Function1) value;
            composerImplStartRestartGroup.V(false);
            I.a_2.a(padding, null, null, false, null, null, null, false, function1, composerImplStartRestartGroup, 0, 254);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.Z();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new TitlePreviewLambda(effectiveStyle, changed));
        }
    }
}
