/*
 * Turns a click into an OnOpenAppLink action that carries the stored display's app link, and hands
 * that action to the callback.
 */
package app.home.ui;

import app.doa.FeedAction;
import com.alvitec.android.commonandroid.nativedisplay.ClevertapNativeDisplay;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClevertapAppLinkAction extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> callback;
    public final ClevertapNativeDisplay display;

    public ClevertapAppLinkAction(Function1<? super FeedAction, Unit> function1, ClevertapNativeDisplay clevertapNativeDisplay) {
        super(0);
        this.callback = (Function1<FeedAction, Unit>) function1;
        this.display = clevertapNativeDisplay;
    }

    @Override
    public final Object invoke() {
        // The link is read when the click happens, not at construction, so every click asks the
        // display for its link again.
        FeedAction feedAction = new FeedAction.OnOpenAppLink(this.display.getAppLink());
        this.callback.invoke(feedAction);
        return Unit.INSTANCE;
    }
}
