/*
 * Composable slot that draws an icon button showing the back arrow in the given tint and reports a
 * back click with the captured source when pressed. The click callback is kept in the
 * composition's remembered slot so recompositions reuse it, and it is rebuilt only when the event
 * handler or the source changes.
 */
package islamic.landing;

import androidx.compose.runtime.Composer;

import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;

import compose.ComposableLambdas;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.lambdas.IconButton;

import source.IslamicLandingSource;

public final class ErrorBannerLambda extends Lambda implements Function2 {
    public final Function1<FeedAction, Unit> onEvent;
    public final IslamicLandingSource source;
    public final long iconTint;

    public ErrorBannerLambda(IslamicLandingUiEventHandler islamicLandingUiEventHandler, IslamicLandingSource islamicLandingSource, long j) {
        super(2);
        this.onEvent = islamicLandingUiEventHandler;
        this.source = islamicLandingSource;
        this.iconTint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-646183763);
            // Both checks are joined with a non-short-circuit OR so each input is compared and
            // recorded by the composer on every pass.
            boolean changed = composer.changed(this.onEvent) | composer.changed(this.source);
            Object value = composer.rememberedValue();
            // An empty slot on the first composition also creates the callback, so the button is
            // never handed a missing handler.
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new ContentActionLambda((IslamicLandingUiEventHandler) this.onEvent, this.source);
                composer.updateRememberedValue(value);
            }
            Function0 function0 = (Function0) value;
            composer.endReplaceableGroup();
            IconButton.IconButton(function0, null, false, null, ComposableLambdas.composableLambda(composer, -949393551, new BackButtonLambda(this.iconTint)), composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
