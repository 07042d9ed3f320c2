/*
 * Zero-argument callback that sends CampaignDetailAction.HideWakafNazirBottomSheets to the stored
 * onClick each time it runs, then returns Unit.
 */
package campaign.detail.ui;

import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickEventAction extends Lambda implements Function0 {
    public final Function1<CampaignDetailAction, Unit> onClick;

    public ClickEventAction(Function1<? super CampaignDetailAction, Unit> onClick) {
        super(0);
        // The unchecked cast only narrows the declared type; invoke passes a CampaignDetailAction,
        // which a Function1 over any supertype accepts.
        this.onClick = (Function1<CampaignDetailAction, Unit>) onClick;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(CampaignDetailAction.HideWakafNazirBottomSheets.INSTANCE);
        return Unit.INSTANCE;
    }
}
