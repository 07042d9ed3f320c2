/*
 * Composes a full-width section painted with a two-colour linear gradient at
 * GradientDirection.CW45 and padded by DonationSpacing. A constraint layout arranges its children,
 * which PaymentSummaryContent supplies with the two strings. The measurer, scope and remeasure
 * state are kept in remembered slots across recompositions. l1.m_2.c returns a Pair whose first
 * half becomes the measure policy and whose second half goes to PaymentSummaryContent. A mode 0
 * ComposeSwitchLambda is registered so that a restart calls gradientSection again.
 */
package app.ui.compose2;

import C.v0_2;

import G0.L_2;

import a0.X0_2;
import androidx.compose.runtime.MutableState;
import a0.l1_2;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import app.ui.compose.GradientDirection;
import app.ui.compose.PaymentSummaryContent;
import app.ui.compose.ShadowGradientModifiers;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import androidx.constraintlayout.compose.Measurer;

import ui.theme2.DonationSpacing;

public final class GradientSectionKt {
    public static final void gradientSection(Modifier modifier, String first, String second, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        a0.m_2 composerImpl = (a0.m_2) composer.startRestartGroup(1425383024);
        int partialDirty = changed | 6;
        // The 112 bits are filled in only when the caller left them clear, with 32 or 16 chosen by
        // composerImpl.I(first). The 896 bits for second follow the same rule with 256 or 128.
        if ((changed & 112) == 0) {
            partialDirty |= composerImpl.I(first) ? 32 : 16;
        }
        int dirty = (changed & 896) == 0 ? partialDirty | (composerImpl.I(second) ? 256 : 128) : partialDirty;
        if ((dirty & 731) == 146 && composerImpl.h()) {
            composerImpl.D();
        } else {
            // Only a modifier that the caller left out (bit 1 of defaults) takes the empty default.
            modifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            long startColor = t0.D_2.c(4279281893L);
            t0.B_2 startShade = new t0.B_2(startColor);
            long endColor = t0.D_2.c(4283681530L);
            Modifier gradient = ShadowGradientModifiers.linearGradient(fullWidth, Vo.t_2.j(new t0.B_2[]{startShade, new t0.B_2(endColor)}), GradientDirection.CW45);
            float vertical = DonationSpacing.vertical;
            Modifier padded = androidx.compose.foundation.layout.PaddingKt.g(gradient, DonationSpacing.horizontal, vertical);
            composerImpl.u(-270267587);
            // Remembered measurer, layout scope and remeasure state of the constraint layout
            composerImpl.u(-3687241);
            Object rememberedMeasurer = composerImpl.v();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new measurer is built only when the value read back equals
            // Composer.Companion.getEmpty(); otherwise the stored one is reused.
            Object measurerValue = rememberedMeasurer == empty ? C.h_2.g(composerImpl) : rememberedMeasurer;
            composerImpl.V(false);
            Measurer measurer = (Measurer) measurerValue;
            composerImpl.u(-3687241);
            Object rememberedScope = composerImpl.v();
            Object scopeValue = rememberedScope == empty ? E8.p_2.c(composerImpl) : rememberedScope;
            composerImpl.V(false);
            androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeValue;
            composerImpl.u(-3687241);
            Object remeasureState = composerImpl.v();
            // Unlike the two slots above, this one passes the freshly made state, which starts at
            // Boolean.FALSE, to composerImpl.o.
            if (remeasureState == empty) {
                remeasureState = X0_2.f(Boolean.FALSE, l1_2.a);
                composerImpl.o(remeasureState);
            }
            composerImpl.V(false);
            Pair measurePolicyPair = l1.m_2.c(scope, (MutableState) remeasureState, measurer, composerImpl);
            L_2 measurePolicy = (L_2) measurePolicyPair.a;
            Function0 onHelpersChanged = (Function0) measurePolicyPair.b;
            androidx.compose.ui.layout.LayoutKt.a(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(padded, false, new v0_2(measurer, 2)), androidx.compose.runtime.internal.ComposableLambdaKt.b(composerImpl, -819894182, new PaymentSummaryContent(
                    scope,
                    onHelpersChanged,
                    modifier,
                    first,
                    dirty,
                    second
            )), measurePolicy, composerImpl, 48);
            composerImpl.V(false);
        }

        ScopeUpdateScope scopeUpdate = composerImpl.Z();
        if (scopeUpdate != null) {
            // The restart lambda receives the original changed rather than dirty, and modifier as
            // possibly replaced by Modifier.Companion above.
            scopeUpdate.updateScope(new ComposeSwitchLambda(modifier, first, second, changed, defaults));
        }
    }
}
