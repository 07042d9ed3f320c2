/*
 * Composable content for an icon button. It remembers a click callback built from the captured
 * action handler and draws a TextColorContent icon in the captured colour inside the button. The
 * whole body is skipped when Compose reports no changes and the composer is skipping.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.infocard.InfoCardCallbackAction;
import app.compose.lambdas.IconButton;
import runtime.ComposableLambda2;
import androidx.compose.runtime.Composer;

public final class ClickableTextContent extends Lambda implements Function2 {
    public final long $color;
    public final Function1<InitiativeAction, Unit> $onAction;

    public ClickableTextContent(long j, Function1 function1) {
        super(2);
        this.$onAction = function1;
        this.$color = j;
    }

     @Override
	 public final Object invoke(Object composer, Object version) {
        Composer composer2 = (Composer) composer;
        if ((((Number) version).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Function1<InitiativeAction, Unit> onAction = this.$onAction;
            // The replaceable group scopes the remembered slot, so the rememberedValue read and
            // the updateRememberedValue write reach the same slot on every composition.
            composer2.startReplaceableGroup(464185181);

            // Click callback is rebuilt only when the action handler changes
            boolean changed = composer2.changed(onAction);
            Object lambdaRef = composer2.rememberedValue();
            // On first composition the slot holds Composer.Companion.getEmpty(), so the callback
            // is also built then.
            if (changed || lambdaRef == Composer.Companion.getEmpty()) {
                lambdaRef = new InfoCardCallbackAction(1, onAction);
                composer2.updateRememberedValue(lambdaRef);
            }

            Function0 callback = (Function0) lambdaRef;
            composer2.endReplaceableGroup();
            IconButton.iconButton( callback, null, false, null, ComposableLambda2.create(composer2, 1085758768, new TextColorContent(this.$color) ), composer2, 24576, 14);
        }

        return Unit.INSTANCE;
    }
}
