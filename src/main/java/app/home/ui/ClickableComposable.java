/*
 * Turns a Modifier into a clickable one inside a composed-modifier block, and a mode number picks
 * how the click callback is wrapped. Both branches read the composer's remembered value as the
 * InteractionSource. When that slot is still empty they fall back to KeyUtils.rememberKey. They
 * then pass the modifier, that source and a RunnableLambda wrapping the callback to ClickableKt.b
 * and return the Modifier it gives back.
 */
package app.home.ui;

import kotlin.jvm.functions.Function3;
import composition.ComposeEndHelper;
import foundation.KeyUtils;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class ClickableComposable extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 wraps the callback as an ItemClickAction in RunnableLambda
     * mode 0, and any other value passes it unchanged to RunnableLambda mode 1.
     */
    public final int $mode;
    public final Function0 $onClick;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch ($mode) {
            // Mode 0 requires $onClick to be an ItemClickAction; any other Function0 makes the
            // cast below throw ClassCastException.
            case 0: {
                androidx.compose.ui.Modifier e = (androidx.compose.ui.Modifier) obj;
                Composer c2 = (Composer) obj2;
                ComposeEndHelper.validateComposed((Number) obj3, e, "$this$composed", c2, 427534938);
                c2.startReplaceableGroup(1452831733);
                Object remembered = c2.rememberedValue();
                // An empty slot means nothing has been stored yet, so a fresh source comes from
                // KeyUtils.rememberKey; otherwise the stored object is reused and cast to
                // InteractionSource.
                InteractionSource interactionSource = (InteractionSource) (remembered == Composer.Companion.getEmpty() ? KeyUtils.rememberKey(c2) : remembered);
                c2.endReplaceableGroup();
                androidx.compose.ui.Modifier onClick = androidx.compose.foundation.ClickableKt.b(e, interactionSource, null, false, null,
                        new RunnableLambda(0, (ItemClickAction) this.$onClick), 28);
                c2.endReplaceableGroup();
                return onClick;
            }
            default: {
                androidx.compose.ui.Modifier e = (androidx.compose.ui.Modifier) obj;
                Composer c2 = (Composer) obj2;
                ComposeEndHelper.validateComposed((Number) obj3, e, "$this$composed", c2, 427534938);
                c2.startReplaceableGroup(1452831733);
                Object remembered = c2.rememberedValue();
                InteractionSource interactionSource = (InteractionSource) (remembered == Composer.Companion.getEmpty() ? KeyUtils.rememberKey(c2) : remembered);
                c2.endReplaceableGroup();
                androidx.compose.ui.Modifier onClick = androidx.compose.foundation.ClickableKt.b(e, interactionSource, null, false, null,
                        new RunnableLambda(1, this.$onClick), 28);
                c2.endReplaceableGroup();
                return onClick;
            }
        }
    }

    /**
     * The 3 given to Lambda is the arity of invoke: the modifier, the composer and the changed
     * number.
     */
    public ClickableComposable(int i, Function0 function0) {
        super(3);
        this.$mode = i;
        this.$onClick = function0;
    }
}
