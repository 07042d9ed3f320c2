/*
 * Draws a top bar whose navigation slot is a TopBarContentLambda built from the captured sender.
 * Its actions slot is the shared CampaignAction.topBarActions. It skips under the same
 * changed-flag test as the other bodies in this package.
 */
package donation.streak.paymentstatus;

import app.compose.lambdas.TopBarComposables;
import campaign.donation.state.ScreenEvent;
import com.alvitec.android.donation.tortevex.paymentstatus.ui.StatusEffectSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScaffoldLambda extends Lambda implements Function2 {
    public final Function1<ScreenEvent, Unit> $callback;

    public ScaffoldLambda(StatusEffectSender statusEffectSender) {
        super(2);
        this.$callback = statusEffectSender;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if ((((Number)obj2).intValue() & 11) == 2 && ((Composer)obj).getSkipping()) {
            ((Composer)obj).skipToGroupEnd();
        }
        else {
            // Unlike ComposableSwitchLambda index 0, the actions slot comes from a static field
            // rather than being built per composition, so every instance shows the same actions.
            TopBarComposables.topBar(null, null, ComposableLambdaKt.composableLambda(((Composer)obj), -1054840794, true, new TopBarContentLambda((StatusEffectSender)this.$callback)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, CampaignAction.topBarActions, ((Composer)obj), 0x180, 0xC00000, 0x1FFFB);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
