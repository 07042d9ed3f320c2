/*
 * Wraps the time-picker body in a Surface with 6-unit rounded corners, colored with the current
 * theme's surface color. The Surface's content is a TimeListContent built from the same eight
 * captured values. Reading the color through composer.consume ties this content to
 * LocalColorScheme, so a change of scheme recomposes it.
 */
package app.ui.compose;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import androidx.compose.material3.SurfaceKt;

import com.alvitec.commonmodel.KtbsTime;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Lambda;
import shape.CornerRadius;
import shape.CornerShape;
import androidx.compose.runtime.Composer;

public final class TimeListScaffold extends Lambda implements Function2 {

    public final String title;
    public final List<KtbsTime> times;
    public final KtbsTime selectedTime;
    public final boolean enabled;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Function0<Unit> onDismiss;
    public final Function1<KtbsTime, Unit> onTimeSelected;

    public TimeListScaffold(String title, List<KtbsTime> times, KtbsTime selectedTime, boolean enabled, String primaryLabel,
            String secondaryLabel, Function0<Unit> onDismiss, Function1<? super KtbsTime, Unit> onTimeSelected) {
        super(2);
        this.title = title;
        this.times = times;
        this.selectedTime = selectedTime;
        this.enabled = enabled;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.onDismiss = onDismiss;
        this.onTimeSelected = (Function1<KtbsTime, Unit>) onTimeSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the masked changed flags equal 2 and the composer can skip; otherwise
        // the color is read again and the Surface is emitted again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The color comes back as a long, the form that the Surface color argument takes here;
            // IntListScaffold passes 0L in that position.
            long surfaceColor = ((ColorScheme) composer.consume(LocalColorScheme.KEY)).getSurface();
            CornerShape shape = CornerRadius.shapeOf(6);
            Function0<Unit> onDismiss = this.onDismiss;
            Function1<KtbsTime, Unit> onTimeSelected = this.onTimeSelected;
            String title = this.title;
            List<KtbsTime> times = this.times;
            KtbsTime selectedTime = this.selectedTime;
            boolean enabled = this.enabled;
            String primaryLabel = this.primaryLabel;
            String secondaryLabel = this.secondaryLabel;
            SurfaceKt.Surface(null, shape, surfaceColor, 0L, null, 0.0F,
                    ComposableLambdaKt.composableLambda(composer, -428349648, true, new TimeListContent(title, times,
                            selectedTime, enabled, primaryLabel, secondaryLabel, onDismiss, onTimeSelected)),
                    composer, 1572864, 57);
        }
        return Unit.INSTANCE;
    }
}
