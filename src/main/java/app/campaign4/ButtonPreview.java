/*
 * Renders a composable preview: a full-width list padded by DonationSpacing.defaultPadding whose
 * content is a remembered LazyListItems built from itemCount. It opens a restart group and derives
 * dirty flags from changed and defaults. It then either skips or builds the modifier and content
 * and passes both to I.a_2.a. Last, it registers a ButtonPreviewLambda with the same arguments so
 * the runtime can call preview again.
 */
package app.campaign4;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;

import ui.theme2.DonationSpacing;

public final class ButtonPreview {

    public static final void preview(int itemCount, int changed, int defaults, androidx.compose.runtime.Composer composer) {
        Object value;
        int dirty;
        a0.m_2 composerImplStartRestartGroup = composer.startRestartGroup(1468770078);
        // Bit 1 of defaults set means itemCount was left out; it is then replaced by 2 before use.
        int useDefault = defaults & 1;
        if (useDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImplStartRestartGroup.c(itemCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composerImplStartRestartGroup.h()) {
            if (useDefault != 0) {
                itemCount = 2;
            }
            androidx.compose.ui.Modifier padding = androidx.compose.foundation.layout.PaddingKt.f(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), DonationSpacing.defaultPadding);
            composerImplStartRestartGroup.u(666507812);
            // True only when dirty & 14 is 4, e.g. changed = 0 and c(itemCount) returns true; on
            // the default path dirty & 14 is 6 or 14, so it is false.
            boolean itemCountChanged = (dirty & 14) == 4;
            value = composerImplStartRestartGroup.v();
            if (itemCountChanged || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value = new LazyListItems(itemCount);
                composerImplStartRestartGroup.o(value);
            }
            Function1 function1 = (Function1) value;
            composerImplStartRestartGroup.V(false);
            I.a_2.a(padding, null, null, false, null, null, null, false, function1, composerImplStartRestartGroup, 0, 254);
        } else {
            composerImplStartRestartGroup.D();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.Z();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ButtonPreviewLambda(itemCount, changed, defaults));
        }
    }
}
