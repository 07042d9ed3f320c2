/*
 * Builds a Modifier the same way as ClickableComposedModifier, except that the click handler
 * passed to ClickableKt.b is an OptionalClickAction wrapping onClick. It takes the receiver
 * Modifier, a Composer and change flags, and it finds or creates an interaction source. It returns
 * the resulting Modifier. The order of the begin, start and two end calls keeps the groups
 * balanced.
 */
package app.home.ui;

import kotlin.jvm.functions.Function3;
import app.ui.compose.OptionalClickAction;
import composables.ComposeEndHelper;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import widgets.KeyUtils;
import kotlin.jvm.functions.Function0;

public final class ClickableComposedModifier2 extends Lambda implements Function3 {

    public final Function0 onClick;

    public ClickableComposedModifier2(Function0 function0) {
        super(3);
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.Modifier composed = (androidx.compose.ui.Modifier) obj;
        Composer composer = (Composer) obj2;
        ComposeEndHelper.beginComposed((Number) obj3, composed, "$this$composed", composer, 427534938);
        composer.startReplaceableGroup(1452831733);
        // The slot is empty only on first composition, and only then is a new interaction source
        // requested from KeyUtils.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = KeyUtils.rememberInteractionSource(composer);
        }
        composer.endReplaceableGroup();
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.ClickableKt.b(composed, (InteractionSource) remembered, null, false, null, new OptionalClickAction(1, this.onClick), 28);
        // This second end has no start in this body. It closes the group that was already open
        // before the replaceable group above, so moving it would unbalance the groups.
        composer.endReplaceableGroup();
        return modifier;
    }
}
