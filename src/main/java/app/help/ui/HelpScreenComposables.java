package app.help.ui;

import D.Q_2;

import S.S4_2;
import S.V3_2;
import S.n0_2;
import S.o0_2;

import a0.x0_2;

import app.insurance.compose.ScreenContentLambda;
import inbox.ui2.DualComposeWrapper;

import ui.theme2.ColorTokens;
import ui.theme2.DonationSpacing;
import ui.theme2.TypographyStyles;

import com.alvitec.android.help.R;

/**
 * Each function draws unless changed is 0 and the composer's check passes, then registers a
 * callback built from the same changed value.
 */
public final class HelpScreenComposables {
    public static final void HelpDivider(int changed, a0.l_2 composer) {
        a0.m_2 $composer = composer.g(-919051032);
        // A nonzero changed value always forces drawing, whatever the composer reports.
        if (changed != 0 || !$composer.h()) {
            V3_2.a(null, null, ((n0_2) $composer.w(o0_2.a_6)).k(), 0L, null, 0.0f, ChatSectionComposables.chatSectionComposable, $composer, 1572864, 59);
        } else {
            $composer.D();
        }
        x0_2 scopeUpdateScope = $composer.Z();
        // A null result means no callback is stored; otherwise the stored callback reruns
        // HelpDivider with these flags.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new HelpDividerRecomposer(changed);
        }
    }

    public static final void HelpBackground(int changed, a0.l_2 composer) {
        a0.m_2 $composer = composer.g(79811733);
        if (changed != 0 || !$composer.h()) {
            androidx.compose.ui.e_2 contentModifier = O0.o_2.a(androidx.compose.foundation.layout.i_2.c, false, ImageBackgroundSemantics.INSTANCE);
            Q_2.a(N0.e_2.a(R.drawable.bg_help_center, $composer), null, contentModifier, n0.b_2.a_2.f, null, 0.0f, null, $composer, 3128, 112);
        } else {
            $composer.D();
        }
        x0_2 scopeUpdateScope = $composer.Z();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ScreenContentLambda(changed, 1);
        }
    }

    public static final void AccountHelpDescription(int changed, a0.l_2 composer) {
        a0.m_2 $composer = composer.g(-517862084);
        if (changed != 0 || !$composer.h()) {
            androidx.compose.ui.e_2 contentModifier = androidx.compose.foundation.layout.i_2.c(androidx.compose.ui.e_2.a_2.b, 1.0f);
            float topGap = DonationSpacing.contentPadding;
            // The description passes 150 where AccountHelpTitle passes 100; otherwise both texts
            // share this layout.
            androidx.compose.ui.e_2 descriptionModifier = O0.o_2.a(androidx.compose.foundation.layout.g_2.j(contentModifier, topGap, topGap, 150, 0.0f, 8), false, TextDescriptionSemantics.INSTANCE);
            S4_2.b(N0.i_2.a(R.string.account_help_title_description_header, $composer), descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, Q0.G_2.a(TypographyStyles.titleSmall, ColorTokens.textPrimary, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214), $composer, 0, 3120, 55292);
        } else {
            $composer.D();
        }
        x0_2 scopeUpdateScope = $composer.Z();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new DualComposeWrapper(changed, 1);
        }
    }

    public static final void AccountHelpTitle(int changed, a0.l_2 composer) {
        a0.m_2 $composer = composer.g(31201333);
        if (changed != 0 || !$composer.h()) {
            androidx.compose.ui.e_2 contentModifier = androidx.compose.foundation.layout.i_2.c(androidx.compose.ui.e_2.a_2.b, 1.0f);
            float f = DonationSpacing.contentPadding;
            androidx.compose.ui.e_2 descriptionModifier = O0.o_2.a(androidx.compose.foundation.layout.g_2.j(contentModifier, f, f, 100, 0.0f, 8), false, TextHeaderSemantics.INSTANCE);
            S4_2.b(N0.i_2.a(R.string.account_help_title_header, $composer), descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, Q0.G_2.a(TypographyStyles.titleLarge, ColorTokens.textPrimary, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214), $composer, 0, 3120, 55292);
        } else {
            $composer.D();
        }
        x0_2 scopeUpdateScope = $composer.Z();
        if (scopeUpdateScope != null) {
            // The stored callback reruns AccountHelpTitle with the same changed value.
            scopeUpdateScope.d = new HelpTitleRecomposer(changed);
        }
    }
}
