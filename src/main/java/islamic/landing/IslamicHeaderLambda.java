/*
 * Restart callback that recomposes the IslamicHeader composable with the header model, its content
 * and the landing event handler captured at creation. Compose's own integer argument is not used;
 * the saved changed flags, with the lowest bit set to force the rerun, go to the call instead.
 */
package islamic.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;
import com.alvitec.android.islamic.api.model.IslamicHeaderContent;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import prayer.IslamicHeader;

public final class IslamicHeaderLambda extends Lambda implements Function2 {
    public final IslamicHeader header;
    public final IslamicHeaderContent content;
    public final Function1<FeedAction, Unit> onEvent;
    public final int changed;

    public IslamicHeaderLambda(IslamicHeader islamicHeader, IslamicHeaderContent islamicHeaderContent, IslamicLandingUiEventHandler islamicLandingUiEventHandler, int i) {
        super(2);
        this.header = islamicHeader;
        this.content = islamicHeaderContent;
        this.onEvent = islamicLandingUiEventHandler;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IslamicHeader islamicHeader = this.header;
        Function1 function1 = this.onEvent;
        // The handler field is typed as Function1, so it is cast back; only an
        // IslamicLandingUiEventHandler can reach it through the constructor, which keeps the cast
        // from failing.
        IslamicLandingKt.IslamicHeader(islamicHeader, this.content, (IslamicLandingUiEventHandler) function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
