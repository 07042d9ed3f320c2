/*
 * Composes the program banner as a full-width ConstraintLayout. It keeps a Measurer, a
 * ConstraintLayoutScope and a MutableState that starts at false across compositions. From these it
 * gets a measure policy and a callback as a pair from l1.m_2.c, then hands the scope and callback
 * to ProgramBannerContent. After the group closes, ProgramBannerWrapper is registered so the
 * banner can be recomposed on its own with the same flags.
 */
package program;

import E8.p_2;

import G0.L_2;
import androidx.compose.ui.layout.LayoutKt;

import a0.X0_2;
import androidx.compose.runtime.MutableState;
import a0.l1_2;
import a0.l_2$a_2$a;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

public final class ProgramBannerKt {

    public static final void ProgramBanner(int $changed, androidx.compose.runtime.Composer $composer) {
        a0.m_2 $composer2 = $composer.g(-1868274732);
        // Unlike the content lambda, this composable can take the skip path only when $changed is
        // 0.
        if ($changed == 0 && $composer2.h()) {
            $composer2.D();
        } else {
            Modifier modifierHeight = androidx.compose.foundation.layout.SizeKt.d(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion.$$INSTANCE, 1.0F), 193);
            $composer2.u(-270267587);
            $composer2.u(-3687241);
            Object key1$iv$iv = $composer2.v();
            l_2$a_2$a emptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Reuses the stored value when the slot already holds one and builds a new one
            // otherwise; the scope below follows the same pattern.
            Object measurerValue = key1$iv$iv == emptyKey ? C.h_2.g($composer2) : key1$iv$iv;
            $composer2.V(false);
            Measurer measurer = (Measurer) measurerValue;
            $composer2.u(-3687241);
            Object key1$iv$iv2 = $composer2.v();
            Object scopeValue = key1$iv$iv2 == emptyKey ? p_2.c($composer2) : key1$iv$iv2;
            $composer2.V(false);
            ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
            $composer2.u(-3687241);
            Object key1$iv$iv3 = $composer2.v();
            if (key1$iv$iv3 == emptyKey) {
                // Created once, starting at false, and stored so later compositions get the same
                // state object.
                key1$iv$iv3 = X0_2.f(Boolean.FALSE, l1_2.a);
                $composer2.o(key1$iv$iv3);
            }
            $composer2.V(false);
            // The first element becomes the layout's measure policy, and the second is the
            // callback the content runs after a pass that changed scope's b value.
            Pair pairRememberMeasurePolicy = l1.m_2.c(scope, (MutableState) key1$iv$iv3, measurer, $composer2);
            L_2 measurePolicy = (L_2) pairRememberMeasurePolicy.getFirst();
            Function0 onClick = (Function0) pairRememberMeasurePolicy.getSecond();
            LayoutKt.a(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifierHeight, false, new MeasurerSemantics(measurer)), androidx.compose.runtime.internal.ComposableLambdaKt.b($composer2, -819894182, new ProgramBannerContent(scope, onClick)), measurePolicy, $composer2, 48);
            $composer2.V(false);
        }
        // Null when no restart scope was recorded, in which case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.Z();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProgramBannerWrapper($changed));
        }
    }
}
