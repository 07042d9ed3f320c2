/*
 * A no-argument click callback that sends a fixed event to $onEvent, chosen by variant. Variant 0
 * sends SearchAction.DeleteAllKeywordHistoryClicked, and any other value sends
 * OnHideBottomSheetClick. Both are INSTANCE singletons, so every click passes the same object.
 */
package app.search.ui2;

import app.campaign.updatelist.OnHideBottomSheetClick;

import com.alvitec.android.search.feature.SearchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickEventDispatcher extends Lambda implements Function0 {
    public final int variant;
    /**
     * Untyped Function1; it must accept whichever of the two event types its variant sends.
     */
    public final Function1 $onEvent;

    public ClickEventDispatcher(int variant, Function1 $onEvent) {
        super(0);
        this.variant = variant;
        this.$onEvent = $onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.$onEvent.invoke(SearchAction.DeleteAllKeywordHistoryClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                this.$onEvent.invoke(OnHideBottomSheetClick.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
