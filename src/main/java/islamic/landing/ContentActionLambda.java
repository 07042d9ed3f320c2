/*
 * Click callback that reports a back click to the landing event handler, tagging the
 * FeedAction.OnIslamicCornerLandingBackClick it builds with the source captured at construction.
 */
package islamic.landing;

import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import source.IslamicLandingSource;

public final class ContentActionLambda extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> onEvent;
    public final IslamicLandingSource source;

    public ContentActionLambda(IslamicLandingUiEventHandler islamicLandingUiEventHandler, IslamicLandingSource islamicLandingSource) {
        super(0);
        this.onEvent = islamicLandingUiEventHandler;
        this.source = islamicLandingSource;
    }

    @Override
    public final Object invoke() {
        // A new action object is built on each click, so the handler always receives the source
        // this callback was created with.
        this.onEvent.invoke(new FeedAction.OnIslamicCornerLandingBackClick(this.source));
        return Unit.INSTANCE;
    }
}
