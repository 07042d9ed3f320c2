/*
 * Composables for parts of the help screen: a surface, a background image, a title and a
 * description line. All four follow one pattern. Each opens a restart group with a fixed key. It
 * draws its content when changed is nonzero or $composer.h() returns false, and otherwise calls
 * only $composer.D(). It then asks $composer.Z() for a scope and, if that scope is not null,
 * registers a lambda built from changed. For HelpDivider and AccountHelpTitle, that lambda calls
 * the same function again with changed | 1, so the rerun always draws.
 */
package app.help.ui;

import D.Q_2;

import androidx.compose.material.TextKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;

import androidx.compose.runtime.ScopeUpdateScope;

import app.insurance.compose.ScreenContentLambda;
import inbox.ui2.DualComposeWrapper;

import ui.theme2.ColorTokens;
import ui.theme2.DonationSpacing;
import ui.theme2.TypographyStyles;

import com.alvitec.android.help.R;

public final class HelpScreenComposables {
    /**
     * Draws SurfaceKt.a using the surface colour read from LocalColors and
     * ChatSectionComposables.chatSectionComposable as its content; the restart group key
     * -919051032 ties this call to its saved state.
     */
    public static final void HelpDivider(int changed, androidx.compose.runtime.Composer composer) {
        a0.m_2 $composer = composer.startRestartGroup(-919051032);
        if (changed != 0 || !$composer.h()) {
            SurfaceKt.a(null, null, ((Colors) $composer.w(ColorsKt.getLocalColors())).getSurface(), 0L, null, 0.0f, ChatSectionComposables.chatSectionComposable, $composer, 1572864, 59);
        } else {
            $composer.D();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.Z();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new HelpDividerRecomposer(changed));
        }
    }

    /**
     * Paints R.drawable.bg_help_center through Q_2.a on a modifier that adds
     * ImageBackgroundSemantics, aligned with Alignment.Companion.f; the restart lambda is
     * ScreenContentLambda with variant 1.
     */
    public static final void HelpBackground(int changed, androidx.compose.runtime.Composer composer) {
        a0.m_2 $composer = composer.startRestartGroup(79811733);
        if (changed != 0 || !$composer.h()) {
            androidx.compose.ui.Modifier contentModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.foundation.layout.SizeKt.c, false, ImageBackgroundSemantics.INSTANCE);
            Q_2.a(androidx.compose.ui.res.PainterResources_androidKt.a(R.drawable.bg_help_center, $composer), null, contentModifier, androidx.compose.ui.Alignment.Companion.f, null, 0.0f, null, $composer, 3128, 112);
        } else {
            $composer.D();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.Z();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ScreenContentLambda(changed, 1));
        }
    }

    /**
     * Shows the account_help_title_description_header string at full width in titleSmall with
     * textPrimary colour; padding gets contentPadding twice and 150, where the title uses 100, and
     * the text carries TextDescriptionSemantics.
     */
    public static final void AccountHelpDescription(int changed, androidx.compose.runtime.Composer composer) {
        a0.m_2 $composer = composer.startRestartGroup(-517862084);
        if (changed != 0 || !$composer.h()) {
            androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            float topGap = DonationSpacing.contentPadding;
            // The int 150 widens to a float when passed as the third padding value.
            androidx.compose.ui.Modifier descriptionModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.foundation.layout.PaddingKt.j(contentModifier, topGap, topGap, 150, 0.0f, 8), false, TextDescriptionSemantics.INSTANCE);
            TextKt.b(androidx.compose.ui.res.StringResources_androidKt.a(R.string.account_help_title_description_header, $composer), descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, androidx.compose.ui.text.TextStyle.a(TypographyStyles.titleSmall, ColorTokens.textPrimary, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214), $composer, 0, 3120, 55292);
        } else {
            $composer.D();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.Z();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DualComposeWrapper(changed, 1));
        }
    }

    /**
     * Shows the account_help_title_header string at full width in titleLarge with textPrimary
     * colour, padded with contentPadding twice and 100, and tagged with TextHeaderSemantics;
     * HelpTitleRecomposer reruns it.
     */
    public static final void AccountHelpTitle(int changed, androidx.compose.runtime.Composer composer) {
        a0.m_2 $composer = composer.startRestartGroup(31201333);
        if (changed != 0 || !$composer.h()) {
            androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            float f = DonationSpacing.contentPadding;
            androidx.compose.ui.Modifier descriptionModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.foundation.layout.PaddingKt.j(contentModifier, f, f, 100, 0.0f, 8), false, TextHeaderSemantics.INSTANCE);
            TextKt.b(androidx.compose.ui.res.StringResources_androidKt.a(R.string.account_help_title_header, $composer), descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, androidx.compose.ui.text.TextStyle.a(TypographyStyles.titleLarge, ColorTokens.textPrimary, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214), $composer, 0, 3120, 55292);
        } else {
            $composer.D();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.Z();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new HelpTitleRecomposer(changed));
        }
    }
}
