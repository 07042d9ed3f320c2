/*
 * Composable content lambda that draws the send drawable with IconComposable.draw, using the
 * stored content description and tint. ClearableTextField creates it with the hint as the
 * description and the text color as the tint. The modifier comes from passing Modifier.Companion
 * and a dimension resource to SizeKt.i. That result then goes, with ColorValues.ICON_BACKGROUND
 * and BackgroundShapes.DEFAULT, to BackgroundKt.b.
 */
package app.ui.compose4;

import app.compose.graphics.BackgroundShapes;
import app.compose.graphics.ColorValues;
import app.compose.icons.IconComposable;
import app.compose.painting.IconPainter;
import app.compose.resources.DimensionResources;
import app.compose.resources.PainterResources;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendIcon extends Lambda
        implements Function2 {
    public final String contentDescription;
    public final long tint;

    public SendIcon(
            final String contentDescription,
            final long tint) {
        super(2);
        this.contentDescription = contentDescription;
        this.tint = tint;
    }

    @Override
    public final Object invoke(
            Object composer,
            Object changed) {
        final androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        // Drawing is skipped only when the flags masked with 0xb equal 2 and getSkipping() is true: 2 and 6
        // both mask to 2, while 3 masks to 3 and always draws.
        if ((((Number) changed).intValue() & 0xb) == 2
                && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            // The painter and dimension are looked up on every pass that is not skipped; nothing
            // in this lambda is remembered.
            final IconPainter painter = PainterResources.painter(
                    zendesk.ui.compose.android.R.drawable.zuic_ic_send,
                    composer1);
            final androidx.compose.ui.Modifier modifier = androidx.compose.foundation.BackgroundKt.b(
                    androidx.compose.foundation.layout.SizeKt.i(
                            androidx.compose.ui.Modifier.Companion,
                            DimensionResources.dimension(
                                    zendesk.ui.compose.android.R.dimen.zuic_message_composer_icon_size,
                                    composer1)),
                    ColorValues.ICON_BACKGROUND,
                    BackgroundShapes.DEFAULT);
            final long tint = this.tint;
            // The fixed 8 is draw's last argument whatever flags this lambda was given.
            IconComposable.draw(
                    painter,
                    contentDescription,
                    modifier,
                    tint,
                    composer1,
                    8);
        }
        return Unit.INSTANCE;
    }
}
