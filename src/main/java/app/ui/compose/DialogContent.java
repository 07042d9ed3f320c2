/*
 * Draws a full-width Surface with 8-unit rounded corners and places inside it a
 * ConfirmDialogContent, built from the same captured texts and callbacks, as the Surface's
 * composable content.
 */
package app.ui.compose;

import androidx.compose.material3.SurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Lambda;
import shape.CornerRadius;
import shape.CornerShape;

public final class DialogContent extends Lambda implements Function2 {
    /**
     * Used twice: widened with fillMaxWidth for the Surface, and passed unchanged to
     * ConfirmDialogContent.
     */
    public final Modifier modifier;
    public final String title;
    public final String message;
    public final String confirmText;
    public final Function0<Unit> onConfirm;
    public final String dismissText;
    public final Function0<Unit> onDismiss;

    public DialogContent(Modifier modifier, String str, String str2, String str3, Function0<Unit> function0, String str4,
            Function0<Unit> function02) {
        super(2);
        this.modifier = modifier;
        this.title = str;
        this.message = str2;
        this.confirmText = str3;
        this.onConfirm = function0;
        this.dismissText = str4;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Work is skipped only when the changed flags masked with 11 equal 2 and the composer
        // reports it may skip; otherwise the Surface is emitted again.
        if ((11 & ((Number) obj2).intValue()) != 2 || !composer.getSkipping()) {
            Modifier fillModifier = SizeKt.fillMaxWidth(this.modifier, 1.0F);
            CornerShape shape = CornerRadius.shapeOf(8);
            SurfaceKt.Surface(fillModifier, shape, 0L, 0L, null, 0.0F,
                    ComposableLambdaKt.composableLambda(composer, -888365531, true, new ConfirmDialogContent(this.modifier,
                            this.title, this.message, this.confirmText, this.onConfirm, this.dismissText, this.onDismiss)),
                    composer, 1572864, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
