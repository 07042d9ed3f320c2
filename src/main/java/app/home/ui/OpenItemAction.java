/*
 * On invoke, sends FeedAction.OnWideImageClick to onEvent with the deeplink of items[index] and
 * the captured title and subtitle.
 */
package app.home.ui;

import app.home.ImageContent;

import app.doa.FeedAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenItemAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final Function1<FeedAction, Unit> onEvent;
    public final List<ImageContent> items;
    public final int index;
    public final String title;
    public final String subtitle;

    public OpenItemAction(int index, String title, String subtitle, List items, Function1 onEvent) {
        super(0);
        this.onEvent = onEvent;
        this.items = items;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Unit invoke() {
        // index must be in range when clicked. With three items, index 3 makes List.get throw
        // IndexOutOfBoundsException before onEvent is called.
        final FeedAction.OnWideImageClick wideImageClick = new FeedAction.OnWideImageClick(
                this.items.get(this.index).getDeeplink(),
                this.title,
                this.subtitle
        );
        this.onEvent.invoke(wideImageClick);
        return Unit.INSTANCE;
    }
}
