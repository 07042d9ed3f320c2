/*
 * Composable body with no captured state. It takes a Composer and a changed-flags int, and either
 * passes the close-cross drawable painter and ColorTokens.iconTint to IconKt.a or skips its group.
 * CloseIconHolder wraps the shared INSTANCE in a ComposableLambdaImpl.
 */
package app.payment.gopay;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme2.ColorTokens;

public final class CloseIconContent extends Lambda implements Function2 {
    /**
     * Single shared instance built with arity 2, matching the two parameters of invoke.
     */
    public static final CloseIconContent INSTANCE = new CloseIconContent(2);

    public CloseIconContent(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $this$remember$iv = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Draws unless the inputs are unchanged and the composer may skip this group
        if ((changed & 11) != 2 || !$this$remember$iv.getSkipping()) {
            IconKt.a(
                    androidx.compose.ui.res.PainterResources_androidKt.a(com.alvitec.kbpl.R.drawable.ic_close_cross_light_outline, $this$remember$iv),
                    null,
                    null,
                    ColorTokens.iconTint, $this$remember$iv, 56, 4);
        } else {
            // Skipping jumps past this group, so the output of the previous composition stays in
            // place.
            $this$remember$iv.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
