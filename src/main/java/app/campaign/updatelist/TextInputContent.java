/*
 * Calls UpdateListScreens.UpdateItemCard again with the item state, text-change handler, retry
 * callback and change flags captured at construction, each time it is invoked with a Composer.
 */
package app.campaign.updatelist;

import app.campaign.screen.CampaignUpdatesV2ItemViewModel;
import app.conversation.screen.ConversationScreenActionLambda;
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.UpdateListScreens;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputContent extends Lambda implements Function2 {
    public final CampaignUpdatesV2ItemViewModel state;
    public final Function1<String, Unit> onTextChange;
    public final Function0<Unit> onRetry;
    public final int changed;

    /**
     * onRetry must be a ConversationScreenActionLambda or null. It is stored under the wider
     * Function0 type and cast back in invoke, and this constructor guarantees the cast holds.
     */
    public TextInputContent(CampaignUpdatesV2ItemViewModel state, Function1 onTextChange,
                     ConversationScreenActionLambda onRetry, int changed) {
        super(2);
        this.state = state;
        this.onTextChange = onTextChange;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the captured flags before updateChangedFlags, so changed = 0
        // passes 1 and changed = 4 passes 5.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ConversationScreenActionLambda onRetry = (ConversationScreenActionLambda) this.onRetry;
        UpdateListScreens.UpdateItemCard(state, onTextChange, onRetry, composer, changed);
        return Unit.INSTANCE;
    }
}
