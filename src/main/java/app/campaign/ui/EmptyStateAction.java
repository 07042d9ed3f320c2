/*
 * Zero-argument callback that sends ShareAction.instance to the stored onEvent handler on every
 * invoke and returns Unit.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmptyStateAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<CampaignUiEvent, Unit> onEvent;

    public EmptyStateAction(Function1<? super CampaignUiEvent, Unit> onEvent) {
        super(0);
        this.onEvent = (Function1<CampaignUiEvent, Unit>) onEvent;
    }

    @Override
    public final Object invoke() {
        // Nothing is built per call; each click delivers whatever the static instance field holds
        // at that moment.
        ShareAction instance = ShareAction.instance;

        onEvent.invoke(instance);

        return Unit.INSTANCE;
    }
}
