/*
 * InfoCard opens a restart group, works out from changed which parameters differ, and then either
 * skips or resolves defaults and passes an InfoCardBodyContent to Card.render. Afterwards it
 * registers an InfoCardBodyWrapper with the restart scope, so a later restart calls InfoCard again
 * with the resolved arguments. changed carries per-parameter flags in three-bit slots in parameter
 * order, and defaults marks the optional parameters the caller left out.
 */
package app.ui.infocard;

import U.ComposeTheme;

import a0.m_2;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;

import ui.theme2.Card;
import ui.theme2.ColorTokens;

public final class InfoCardKt {
    public static final void InfoCard(androidx.compose.ui.Modifier modifier, String title, x0.d_2 style, long color, float elevation,
            Function1 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        m_2 restartComposer = composer.startRestartGroup(444578980);
        // ORs 6 into the modifier slot; below, style gets 0x80 and color gets 0x400 when the
        // caller gave no flags for them, and elevation always gets 0x6000, while only title and
        // onClick get a value that depends on the composer's answer.
        int dirty = changed | 6;
        if ((changed & 0x70) == 0) {
            // Example: with changed 0, dirty starts at 6 and this step makes it 38 or 22.
            dirty |= restartComposer.I(title) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= 0x80;
        }
        int dirtyWithDefaults = ((changed & 0x1c00) == 0 ? dirty | 0x400 : dirty) | 0x6000;
        androidx.compose.ui.Modifier currentModifier;
        x0.d_2 currentStyle;
        // Skip when no parameter changed and the composer allows skipping
        if ((((0x70000 & changed) == 0 ? dirtyWithDefaults | (restartComposer.y(onClick) ? 131072 : 65536) : dirtyWithDefaults) & 0x5b6db) == 74898 && restartComposer.h()) {
            restartComposer.D();
            currentModifier = modifier;
            currentStyle = style;
        } else {
            restartComposer.r0();
            // InfoCardBodyWrapper ORs 1 into the flags it passes on restart, and this test looks
            // at that bit.
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.D();
                currentModifier = modifier;
                currentStyle = style;
            } else {
                // On this path the modifier, style, color and elevation that the caller left out
                // (bits 1, 4, 8 and 16 of defaults) take these defaults.
                currentModifier = (defaults & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
                currentStyle = (defaults & 4) != 0 ? ComposeTheme.getIcon() : style;
                color = (defaults & 8) != 0 ? ColorTokens.Surface : color;
                elevation = (defaults & 16) != 0 ? 0 : elevation;
            }
            restartComposer.W();
            // The body lambda gets the resolved modifier, style, color and elevation, so omitted
            // parameters reach InfoCardBodyContent as their defaults.
            Card.render(false, androidx.compose.runtime.internal.ComposableLambdaKt.b(restartComposer, 569150138, new InfoCardBodyContent(currentModifier, color, elevation, title, onClick, currentStyle)), restartComposer, 48, 1);
        }
        // The value from Z() may be null, and then no restart lambda is registered; otherwise the
        // wrapper takes color and elevation as reassigned above, the current modifier and style,
        // and the original changed and defaults.
        ScopeUpdateScope scope = restartComposer.Z();
        if (scope != null) {
            scope.updateScope(new InfoCardBodyWrapper(currentModifier, title, currentStyle, color, elevation, onClick, changed, defaults));
        }
    }
}
