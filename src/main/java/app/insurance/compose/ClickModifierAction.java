package app.insurance.compose;

import androidx.compose.ui.Modifier;
import ip.s_2;
import kotlin.jvm.functions.Function0;

/**
 * A three-argument modifier factory that makes the modifier clickable. It wraps onClick in a
 * ClickAction of the same kind.
 */
public final class ClickModifierAction extends s_2 implements hp.n_2 {
    public final int mKind;
    public final Function0 onClick;

    public ClickModifierAction(int i, Function0 function0) {
        super(3);
        mKind = i;
        onClick = function0;
    }

    @Override
    public final Object l(Object obj, Object composerObj, Object changedObj) {
        switch (mKind) {
            case 0:
                Modifier modifier = (Modifier) obj;
                a0.l_2 composer = (a0.l_2) composerObj;
                I.D_2.g((Number) changedObj, modifier, "$this$composed", composer, 427534938);
                composer.u(1452831733);
                Object rememberedValue = composer.v();
                Object emptyKey = a0.l_2.a_2.a;
                // The remembered value is reused. A new one is created through D.u_2.c only when
                // the slot holds the a0.l_2.a_2.a marker.
                if (rememberedValue == emptyKey) {
                    rememberedValue = D.u_2.c(composer);
                }
                G.m_2 interactionSource = (G.m_2) rememberedValue;
                composer.H();
                Modifier clickableModifier = androidx.compose.foundation.e_2.b(modifier, interactionSource, null, false, null,
                        new ClickAction(0,
                                (ClickTertiaryAction) onClick), 28);
                composer.H();
                return clickableModifier;
            default:
                Modifier modifier2 = (Modifier) obj;
                a0.l_2 composer2 = (a0.l_2) composerObj;
                I.D_2.g((Number) changedObj, modifier2, "$this$composed", composer2, 427534938);
                composer2.u(1452831733);
                Object rememberedValue2 = composer2.v();
                Object emptyKey2 = a0.l_2.a_2.a;
                if (rememberedValue2 == emptyKey2) {
                    rememberedValue2 = D.u_2.c(composer2);
                }
                G.m_2 interactionSource2 = (G.m_2) rememberedValue2;
                composer2.H();
                Modifier clickableModifier2 = androidx.compose.foundation.e_2.b(modifier2, interactionSource2, null, false, null,
                        new ClickAction(1, onClick), 28);
                composer2.H();
                return clickableModifier2;
        }
    }
}
