/*
 * Composed-modifier factory. Given a Modifier receiver, it calls ComposeEndHelper.startComposed,
 * gets a MutableInteractionSource through the composer's remembered slot, and returns the Modifier
 * from ClickableKt.b built over the receiver, that source and a UnitFunctionAdapter1 wrapping the
 * captured handler.
 */
package app.campaign.ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import modifiers.ComposeEndHelper;
import keys.KeyUtils;
import app.ui.actions.UnitFunctionAdapter1;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

public final class ModifierBlock extends Lambda implements Function3 {

    public final Function1 $onAction;

    public ModifierBlock(Function1 function1) {
        super(3);
        this.$onAction = function1;
    }

     @Override
	 public final Object invoke(Object element, Object composer, Object version) {
        Modifier modifier = (Modifier) element;
        Composer composer2 = (Composer) composer;
        ComposeEndHelper.startComposed((Number) version, modifier, "$this$composed", composer2, 427534938);

        // Remembered interaction source, created on first composition
        composer2.startReplaceableGroup(1452831733);
        Object result = composer2.rememberedValue();
        // The slot value is cast to MutableInteractionSource. KeyUtils.newInteractionSource
        // supplies one only while the slot still reads as empty.
        MutableInteractionSource source = (MutableInteractionSource) (result == Composer.Companion.getEmpty() ? KeyUtils.newInteractionSource(composer2) : result);
        composer2.endReplaceableGroup();
        Modifier clickable = androidx.compose.foundation.ClickableKt.b(modifier, source, null, false, null, new UnitFunctionAdapter1(1, this.$onAction), 28);
        // This is a second end after only one start in this method. It closes an enclosing group,
        // so removing it leaves the composer's groups unbalanced.
        composer2.endReplaceableGroup();
        return clickable;
    }
}
