/*
 * Unless the composer can skip it, reads the primary colour from the current ThemeColors and draws
 * a surface in that colour. The surface's content is a ScaffoldLambda holding the same sender.
 */
package donation.streak.paymentstatus;

import campaign.donation.state.ScreenEvent;
import com.alvitec.android.donation.tortevex.paymentstatus.ui.StatusEffectSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import app.compose.lambdas.SurfaceComposables;
import app.compose.lambdas.ThemeColorLocals;
import app.compose.lambdas.ThemeColors;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScaffoldContentLambda extends Lambda implements Function2 {
    public final Function1<ScreenEvent, Unit> $callback;

    public ScaffoldContentLambda(StatusEffectSender statusEffectSender) {
        super(2);
        this.$callback = statusEffectSender;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Skipping happens only when the masked changed flags equal 2 and the composer allows it;
        // the previously composed surface is then kept.
        if ((((Number)obj2).intValue() & 11) == 2 && ((Composer)obj).getSkipping()) {
            ((Composer)obj).skipToGroupEnd();
        }
        else {
            long primary = ((ThemeColors)((Composer)obj).consume(ThemeColorLocals.LOCAL)).getPrimary();
            // The fixed key lets Compose reuse one slot lambda between recompositions and update
            // its block with the newly built ScaffoldLambda.
            SurfaceComposables.surface(null, null, primary, 0L, null, 0.0f, ComposableLambdaKt.composableLambda(((Composer)obj), 502333537, true, new ScaffoldLambda((StatusEffectSender)this.$callback)), ((Composer)obj), 0x180000, 59);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
