package app.campaign4;

import a0.x0_2;

import kotlin.jvm.functions.Function1;

import ui.theme2.DonationSpacing;

public final class ButtonPreview {

    public static final void preview(int itemCount, int changed, int defaults, a0.l_2 composer) {
        Object value;
        int dirty;
        a0.m_2 composerImplStartRestartGroup = composer.g(1468770078);
        // If bit 0 of defaults is set, itemCount counts as not supplied and is replaced by 2
        // below.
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
            androidx.compose.ui.e_2 padding = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.c(androidx.compose.ui.e_2.a_2.b, 1.0f), DonationSpacing.defaultPadding);
            composerImplStartRestartGroup.u(666507812);
            // A new LazyListItems is stored only when (dirty & 14) == 4, or when the stored value
            // is a0.l_2.a_2.a. Otherwise the earlier instance is reused.
            boolean itemCountChanged = (dirty & 14) == 4;
            value = composerImplStartRestartGroup.v();
            if (itemCountChanged || value == a0.l_2.a_2.a) {
                value = new LazyListItems(itemCount);
                composerImplStartRestartGroup.o(value);
            }
            Function1 function1 = (Function1) value;
            composerImplStartRestartGroup.V(false);
            I.a_2.a(padding, null, null, false, null, null, null, false, function1, composerImplStartRestartGroup, 0, 254);
        } else {
            composerImplStartRestartGroup.D();
        }
        x0_2 scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.Z();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // This receives the original changed and defaults, not dirty. With bit 0 of defaults
            // still set, a replay resets itemCount to 2 again.
            scopeUpdateScopeEndRestartGroup.d = new ButtonPreviewLambda(itemCount, changed, defaults);
        }
    }
}
