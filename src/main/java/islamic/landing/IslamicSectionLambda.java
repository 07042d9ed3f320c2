/*
 * Restart callback that recomposes IslamicHeaderSection with the captured visibility state,
 * landing source, fraction and event handler. It passes the changed flags saved at creation with
 * the lowest bit set in place of the integer Compose supplies, forcing the rerun while keeping the
 * original record of which arguments had changed.
 */
package islamic.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;

import app.doa.FeedAction;

import app.home.VisibilityState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import source.IslamicLandingSource;

public final class IslamicSectionLambda extends Lambda implements Function2 {
    public final VisibilityState visibilityState;
    public final IslamicLandingSource source;
    public final float fraction;
    public final Function1<FeedAction, Unit> onEvent;
    public final int changed;

    public IslamicSectionLambda(VisibilityState visibilityState, IslamicLandingSource islamicLandingSource, float f, IslamicLandingUiEventHandler islamicLandingUiEventHandler, int i) {
        super(2);
        this.visibilityState = visibilityState;
        this.source = islamicLandingSource;
        this.fraction = f;
        this.onEvent = islamicLandingUiEventHandler;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IslamicLandingSource islamicLandingSource = this.source;
        Function1 function1 = this.onEvent;
        // The cast back to IslamicLandingUiEventHandler holds because the constructor accepts only
        // that type for the handler; the arguments follow IslamicHeaderSection's order with
        // composer and flags last.
        IslamicLandingKt.IslamicHeaderSection(this.visibilityState, islamicLandingSource, this.fraction, (IslamicLandingUiEventHandler) function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
