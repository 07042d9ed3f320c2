/*
 * Three-argument callback that takes a Modifier, a Composer and a change-flag Number, and returns
 * the Modifier built by ClickableKt.b with a new ClickAction around onClick. Inside a replaceable
 * group it reuses the value the composer has remembered at that slot. It builds one with D.u_2.c
 * only when the slot holds the Composer empty marker, then passes it on as the G.m_2 argument. The
 * two kinds differ only in the ClickAction kind and in the cast applied to onClick.
 */
package app.insurance.compose;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ClickModifierAction extends Lambda implements hp.n_2 {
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
            // Kind 0 requires onClick to be a ClickTertiaryAction or null; any other Function0
            // makes the cast throw ClassCastException.
            case 0:
                Modifier modifier = (Modifier) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                I.D_2.g((Number) changedObj, modifier, "$this$composed", composer, 427534938);
                // Group 1452831733 ends right after the remembered value is read and before
                // ClickableKt.b runs, so only the remember step sits inside it.
                composer.startReplaceableGroup(1452831733);
                Object rememberedValue = composer.rememberedValue();
                Object emptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (rememberedValue == emptyKey) {
                    rememberedValue = D.u_2.c(composer);
                }
                G.m_2 interactionSource = (G.m_2) rememberedValue;
                composer.endReplaceableGroup();
                Modifier clickableModifier = androidx.compose.foundation.ClickableKt.b(modifier, interactionSource, null, false, null,
                        new ClickAction(0,
                                (ClickTertiaryAction) onClick), 28);
                composer.endReplaceableGroup();
                return clickableModifier;
            default:
                Modifier modifier2 = (Modifier) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                I.D_2.g((Number) changedObj, modifier2, "$this$composed", composer2, 427534938);
                composer2.startReplaceableGroup(1452831733);
                Object rememberedValue2 = composer2.rememberedValue();
                Object emptyKey2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (rememberedValue2 == emptyKey2) {
                    rememberedValue2 = D.u_2.c(composer2);
                }
                G.m_2 interactionSource2 = (G.m_2) rememberedValue2;
                composer2.endReplaceableGroup();
                Modifier clickableModifier2 = androidx.compose.foundation.ClickableKt.b(modifier2, interactionSource2, null, false, null,
                        new ClickAction(1, onClick), 28);
                composer2.endReplaceableGroup();
                return clickableModifier2;
        }
    }
}
