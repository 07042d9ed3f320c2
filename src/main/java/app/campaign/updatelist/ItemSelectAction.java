/*
 * Zero-argument callback that sends one of two fixed actions to the captured onSelect handler and
 * returns Unit.
 */
package app.campaign.updatelist;

import events.SharedEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectAction extends Lambda implements Function0 {
    public final int mKind;
    public final Function1 onSelect;

    public ItemSelectAction(int i, Function1 function1) {
        super(0);
        mKind = i;
        onSelect = function1;
    }

    @Override
    public Object invoke() {
        // Only kind 0 sends OnBackButtonClicked; every other kind, negative values included, sends
        // SharedEvent.INSTANCE.
        switch (mKind) {
            case 0 :
                onSelect.invoke(OnBackButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            default :
                SharedEvent instance = SharedEvent.INSTANCE;
                onSelect.invoke(instance);
                return Unit.INSTANCE;
        }
    }
}
