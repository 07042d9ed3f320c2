/*
 * Shared restart callback for three composables, chosen by the variant number given at
 * construction. The two held objects are cast according to that variant, so the caller must pair
 * them correctly. Variant 0 expects an InboxNewsItem and an Integer, variant 1 a CampaignStatus
 * and a Function0, and any other value a Modifier and a ComposableLambda.
 */
package inbox.ui2;

import com.alvitec.android.evsaza.my.active.ActiveEvsaZaScreensKt;
import app.donation2.CampaignStatus;
import app.ui.compose4.MessageComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import inbox.news.InboxNewsItem;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DispatchingComposable extends Lambda implements Function2 {
    public final Object $arg1;
    public final int $changedFlags;
    public final Object $value;
    public final int $variant;

    /**
     * The flags come second and the variant third. For example, new DispatchingComposable(item, 4,
     * 0, count) draws Header with flags 4, which becomes 5 once the lowest bit is set.
     */
    public DispatchingComposable(Object obj, int i, int i2, Object obj2) {
        super(2);
        this.$variant = i2;
        this.$changedFlags = i;
        this.$value = obj;
        this.$arg1 = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InboxNewsItem inboxNewsItem;
        CampaignStatus campaignStatus;
        ComposableLambda composableLambda;
        Function0 function0;
        ((Number) obj2).intValue();
        // When the variant and the objects do not match, the casts below throw ClassCastException
        // instead of drawing anything.
        switch (this.$variant) {
            case 0:
                inboxNewsItem = (InboxNewsItem) this.$value;
                int i = this.$changedFlags;
                Integer num = (Integer) this.$arg1;
                DonationInboxKt.Header(inboxNewsItem, num, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                campaignStatus = (CampaignStatus) this.$value;
                function0 = (Function0) this.$arg1;
                ActiveEvsaZaScreensKt.EmptyState(campaignStatus, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
                return Unit.INSTANCE;
            // Every variant other than 0 and 1, including negative values, ends here.
            default:
                Modifier modifier = (Modifier) this.$value;
                composableLambda = (ComposableLambda) this.$arg1;
                MessageComposerKt.ComposerContainer(modifier, composableLambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
