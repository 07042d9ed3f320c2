/*
 * Wraps the number-picker body in a Surface with 6-unit rounded corners and no explicit modifier.
 * The Surface's content is an IntListContent built from the same seven captured values.
 */
package app.ui.compose;

import androidx.compose.material3.SurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Lambda;
import shape.CornerRadius;
import shape.CornerShape;
import androidx.compose.runtime.Composer;

public final class IntListScaffold extends Lambda implements Function2 {

    public final String title;
    public final int selectedValue;
    public final int maxValue;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Function0<Unit> onDismiss;
    public final Function1<Integer, Unit> onValueSelected;

    public IntListScaffold(String title, int selectedValue, int maxValue, String primaryLabel, String secondaryLabel,
            Function0<Unit> onDismiss, Function1<? super Integer, Unit> onValueSelected) {
        super(2);
        this.title = title;
        this.selectedValue = selectedValue;
        this.maxValue = maxValue;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.onDismiss = onDismiss;
        this.onValueSelected = (Function1<Integer, Unit>) onValueSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips re-emitting the Surface only when the masked changed flags equal 2 and the
        // composer can skip.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CornerShape shape = CornerRadius.shapeOf(6);
            Function0<Unit> onDismiss = this.onDismiss;
            Function1<Integer, Unit> onValueSelected = this.onValueSelected;
            String title = this.title;
            int selectedValue = this.selectedValue;
            int maxValue = this.maxValue;
            String primaryLabel = this.primaryLabel;
            String secondaryLabel = this.secondaryLabel;
            // Unlike TimeListScaffold, no color is read from the theme here; 0L stands where that
            // class passes its surface color.
            SurfaceKt.Surface(null, shape, 0L, 0L, null, 0.0F,
                    ComposableLambdaKt.composableLambda(composer, -2112491889, true, new IntListContent(title, selectedValue,
                            maxValue, primaryLabel, secondaryLabel, onDismiss, onValueSelected)),
                    composer, 1572864, 61);
        }
        return Unit.INSTANCE;
    }
}
