package app.location.ui;

import K8.g_2;

import a0.l_2;

import androidx.compose.ui.e_2;

import app.search.ui2.SearchScreensKt;

import com.alvitec.android.campaign.campaignlist.v2.CampaignListScreenKt;
import com.alvitec.android.campaign.campaignlist.v2.CampaignListV2ViewModel;
import com.alvitec.android.payment.digitalwallet.DigitalWalletScreenKt;
import com.alvitec.android.payment.digitalwallet.DispatchFunction;

import ip.s_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import search.ui.SearchHistoryKeywordItem;

/**
 * switching picks the screen: 0 is SearchField, 1 is SearchHistoryList, 2 is CampaignListScreen,
 * and anything else is DigitalWalletItemList.
 */
public final class ItemUpdateLambda extends s_2 implements Function2 {
    public final Function1 callback;
    public final Object target;
    public final int flags;
    public final int switching;

    public ItemUpdateLambda(Object target, Function1 callback, int flags, int switching) {
        super(2);
        this.switching = switching;
        this.callback = callback;
        this.target = target;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        switch (this.switching) {
            case 0:
                l_2 composer = (l_2) p1;
                // target must be an e_2 here. Each branch casts target to a different type, so a
                // mismatched switching throws ClassCastException.
                LocationScreenKt.SearchField((e_2) this.target, this.callback, composer, g_2.j(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                l_2 composer2 = (l_2) p1;
                SearchScreensKt.SearchHistoryList((SearchHistoryKeywordItem) this.target, this.callback, composer2, g_2.j(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                l_2 composer3 = (l_2) p1;
                CampaignListScreenKt.CampaignListScreen((CampaignListV2ViewModel) this.target, this.callback, composer3, g_2.j(this.flags | 1));
                return Unit.INSTANCE;
            default:
                l_2 composer4 = (l_2) p1;
                // target must be a List, and in this branch only, callback must also be a
                // DispatchFunction.
                DigitalWalletScreenKt.DigitalWalletItemList((List) this.target, (DispatchFunction) this.callback, composer4, g_2.j(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
