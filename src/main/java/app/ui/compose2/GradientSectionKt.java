package app.ui.compose2;

import C.v0_2;

import G0.L_2;

import a0.X0_2;
import a0.j0_2;
import a0.l1_2;
import a0.x0_2;

import androidx.compose.ui.Modifier;

import app.ui.compose.GradientDirection;
import app.ui.compose.PaymentSummaryContent;
import app.ui.compose.ShadowGradientModifiers;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import l1.N_2;

import ui.theme2.DonationSpacing;

public final class GradientSectionKt {
    /**
     * The changed bits are widened into dirty. Each group of three bits belongs to one parameter.
     */
    public static final void gradientSection(Modifier modifier, String first, String second, a0.l_2 composer, int changed) {
        a0.m_2 composerImpl = composer.g(1425383024);
        // Bits 1 and 2 are always set, whatever the caller passed.
        int partialDirty = changed | 6;
        // This runs only if the caller left bits 4–6 clear. The result then adds 32 or 16
        // depending on I(first).
        if ((changed & 112) == 0) {
            partialDirty |= composerImpl.I(first) ? 32 : 16;
        }
        // Same rule for second on bits 7–9, adding 256 or 128. If any of those bits are already
        // set, partialDirty is kept as is.
        int dirty = (changed & 896) == 0 ? partialDirty | (composerImpl.I(second) ? 256 : 128) : partialDirty;
        // Masking with 731 and comparing to 146 takes the shortcut only when every checked group
        // has exactly its middle bit set.
        if ((dirty & 731) == 146 && composerImpl.h()) {
            composerImpl.D();
        } else {
            modifier = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.i_2.c(modifier, 1.0F);
            long startColor = t0.D_2.c(4279281893L);
            t0.B_2 startShade = new t0.B_2(startColor);
            long endColor = t0.D_2.c(4283681530L);
            Modifier gradient = ShadowGradientModifiers.linearGradient(fullWidth, Vo.t_2.j(new t0.B_2[]{startShade, new t0.B_2(endColor)}), GradientDirection.CW45);
            float vertical = DonationSpacing.vertical;
            Modifier padded = androidx.compose.foundation.layout.g_2.g(gradient, DonationSpacing.horizontal, vertical);
            composerImpl.u(-270267587);
            // Remembered measurer, layout scope and remeasure state of the constraint layout
            composerImpl.u(-3687241);
            Object rememberedMeasurer = composerImpl.v();
            Object empty = a0.l_2.a_2.a;
            // A stored value is reused unless it is the empty sentinel. Only then is a new one
            // built.
            Object measurerValue = rememberedMeasurer == empty ? C.h_2.g(composerImpl) : rememberedMeasurer;
            composerImpl.V(false);
            N_2 measurer = (N_2) measurerValue;
            composerImpl.u(-3687241);
            Object rememberedScope = composerImpl.v();
            Object scopeValue = rememberedScope == empty ? E8.p_2.c(composerImpl) : rememberedScope;
            composerImpl.V(false);
            l1.o_2 scope = (l1.o_2) scopeValue;
            composerImpl.u(-3687241);
            Object remeasureState = composerImpl.v();
            if (remeasureState == empty) {
                // Starts as FALSE and is stored only on this first creation.
                remeasureState = X0_2.f(Boolean.FALSE, l1_2.a);
                composerImpl.o(remeasureState);
            }
            composerImpl.V(false);
            // Element a of the pair is the measure policy. Element b is a callback handed on to
            // the content.
            Pair measurePolicyPair = l1.m_2.c(scope, (j0_2) remeasureState, measurer, composerImpl);
            L_2 measurePolicy = (L_2) measurePolicyPair.a;
            Function0 onHelpersChanged = (Function0) measurePolicyPair.b;
            G0.y_2.a(O0.o_2.a(padded, false, new v0_2(measurer, 2)), i0.c_2.b(composerImpl, -819894182, new PaymentSummaryContent(
                    scope,
                    onHelpersChanged,
                    modifier,
                    first,
                    dirty,
                    second
            )), measurePolicy, composerImpl, 48);
            composerImpl.V(false);
        }

        // The rerun lambda is attached only when Z() returns non-null.
        x0_2 scopeUpdate = composerImpl.Z();
        if (scopeUpdate != null) {
            // It gets the caller's original changed, not dirty, so a rerun recomputes the bits
            // from scratch.
            scopeUpdate.d = new ComposeSwitchLambda(modifier, first, second, changed);
        }
    }
}
