/*
 * Adapts one of two composable calls to a Function2 that receives a Composer, chosen by id. Id 0
 * renders MimezoItemCard from a list item, a campaign type and a click callback. Any other id
 * renders WalletBody from a wallet display and two actions. Both branches pass the stored changed
 * flags with bit 0 set through ComposerUtils.updateChanged, and both ignore the second invoke
 * argument.
 */
package app.functions;

import com.alvitec.android.campaign.campaigndetail.tawasullist.MimezoListItem;
import com.alvitec.android.campaign.campaigndetail.tawasullist.MimezoListKt;
import com.alvitec.commonmodel.CampaignType;

import app.wallet3.WalletDisplay;
import app.wallet3.WalletScreenKt;

import core.util.ReceiverScope;

import app.listener.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairCallback extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;
    /**
     * Typed as ReceiverScope, yet each branch casts it to a function type, Function1 for id 0 and
     * Function0 otherwise, so the object must also implement that type.
     */
    public final ReceiverScope third;
    public final int changed;

    public PairCallback(Object first, Object second, ReceiverScope third, int changed, int id) {
        super(2);
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        switch (this.id) {
            case 0:
                // changed | 1 sets the lowest bit: changed 6 becomes 7 and changed 7 stays 7
                // before updateChanged.
                MimezoListKt.MimezoItemCard((MimezoListItem) this.first, (CampaignType) this.second, (Function1) this.third, (androidx.compose.runtime.Composer) composer, ComposerUtils.updateChanged(this.changed | 1));
                return Unit.INSTANCE;
            default:
                WalletScreenKt.WalletBody((WalletDisplay) this.first, (Function0) this.second, (Function0) this.third, (androidx.compose.runtime.Composer) composer, ComposerUtils.updateChanged(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
