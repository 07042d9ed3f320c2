/*
 * A two-argument callback that, given a Composer, calls one of four composables again with a
 * captured target, a captured callback and the captured changed flags. Switching picks the
 * composable: 0 calls LocationScreenKt.SearchField, 1 calls SearchScreensKt.SearchHistoryList, 2
 * calls CampaignListScreenKt.CampaignListScreen, and any other value calls
 * DigitalWalletScreenKt.DigitalWalletItemList.
 */
package app.location.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.search.ui2.SearchScreensKt;

import com.alvitec.android.campaign.campaignlist.v2.CampaignListScreenKt;
import com.alvitec.android.campaign.campaignlist.v2.CampaignListV2ViewModel;
import com.alvitec.android.payment.digitalwallet.DigitalWalletScreenKt;
import com.alvitec.android.payment.digitalwallet.DispatchFunction;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import search.ui.SearchHistoryKeywordItem;

public final class ItemUpdateLambda extends Lambda implements Function2 {
    public final Function1 callback;
    /**
     * The runtime type must fit the case: a Modifier for 0, a SearchHistoryKeywordItem for 1, a
     * CampaignListV2ViewModel for 2 and a List otherwise. The default case also needs callback to
     * be a DispatchFunction, or invoke throws ClassCastException.
     */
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
                Composer composer = (Composer) p1;
                // Each branch sets bit 0 of the captured flags and passes them through
                // updateChangedFlags before the call.
                LocationScreenKt.SearchField((Modifier) this.target, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                SearchScreensKt.SearchHistoryList((SearchHistoryKeywordItem) this.target, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                CampaignListScreenKt.CampaignListScreen((CampaignListV2ViewModel) this.target, this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) p1;
                DigitalWalletScreenKt.DigitalWalletItemList((List) this.target, (DispatchFunction) this.callback, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
