package program;

import E8.p_2;

import G0.L_2;
import G0.y_2;

import a0.X0_2;
import a0.j0_2;
import a0.l1_2;
import a0.l_2$a_2$a;
import a0.x0_2;

import androidx.compose.ui.Modifier;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import l1.N_2;
import l1.o_2;

public final class ProgramBannerKt {

    public static final void ProgramBanner(int $changed, a0.l_2 $composer) {
        a0.m_2 $composer2 = $composer.g(-1868274732);
        // There are no parameters, so zero flags plus h() means nothing forces a redraw and the
        // body can be skipped.
        if ($changed == 0 && $composer2.h()) {
            $composer2.D();
        } else {
            // Full width with a fixed height of 193.
            Modifier modifierHeight = androidx.compose.foundation.layout.i_2.d(androidx.compose.foundation.layout.i_2.c(Modifier.Companion.$$INSTANCE, 1.0F), 193);
            $composer2.u(-270267587);
            $composer2.u(-3687241);
            // Each slot read returns the cached object when present, so the measurer and scope are
            // reused across passes.
            Object key1$iv$iv = $composer2.v();
            l_2$a_2$a emptyKey = a0.l_2.a_2.a;
            Object measurerValue = key1$iv$iv == emptyKey ? C.h_2.g($composer2) : key1$iv$iv;
            $composer2.V(false);
            N_2 measurer = (N_2) measurerValue;
            $composer2.u(-3687241);
            Object key1$iv$iv2 = $composer2.v();
            Object scopeValue = key1$iv$iv2 == emptyKey ? p_2.c($composer2) : key1$iv$iv2;
            $composer2.V(false);
            o_2 scope = (o_2) scopeValue;
            $composer2.u(-3687241);
            Object key1$iv$iv3 = $composer2.v();
            if (key1$iv$iv3 == emptyKey) {
                // A false boolean state is created once and stored, then passed to the measure
                // policy on every pass.
                key1$iv$iv3 = X0_2.f(Boolean.FALSE, l1_2.a);
                $composer2.o(key1$iv$iv3);
            }
            $composer2.V(false);
            // Returns the measure policy and a callback; the content invokes that callback when
            // scope.b changes mid-composition.
            Pair pairRememberMeasurePolicy = l1.m_2.c(scope, (j0_2) key1$iv$iv3, measurer, $composer2);
            L_2 measurePolicy = (L_2) pairRememberMeasurePolicy.getFirst();
            Function0 onClick = (Function0) pairRememberMeasurePolicy.getSecond();
            y_2.a(O0.o_2.a(modifierHeight, false, new MeasurerSemantics(measurer)), i0.c_2.b($composer2, -819894182, new ProgramBannerContent(scope, onClick)), measurePolicy, $composer2, 48);
            $composer2.V(false);
        }
        // A restart scope exists only if something was read that can trigger recomposition; only
        // then is the restart lambda attached.
        x0_2 endRestartGroup = $composer2.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ProgramBannerWrapper($changed);
        }
    }
}
