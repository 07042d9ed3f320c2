/*
 * Zero-argument callback that sends CampaignDetailAction.HideWakafNazirBottomSheets to onClick;
 * CampaignDetailContent remembers one per onClick and hands it to KbplBottomSheetLayout.
 */
package campaign.detail.ui;

import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReportEventAction extends Lambda implements Function0 {
    public final Function1<CampaignDetailAction, Unit> onClick;

    public ReportEventAction(Function1<CampaignDetailAction, Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Sends the same singleton action on every call, so repeated invocations dispatch
        // identical events.
        onClick.invoke(CampaignDetailAction.HideWakafNazirBottomSheets.INSTANCE);
        return Unit.INSTANCE;
    }
}
