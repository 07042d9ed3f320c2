/*
 * A Function2 of composer and Int with three uses chosen by $case. Case 0, built by the
 * three-argument constructor, is a tab's content: it draws BookmarkTab for a pager, index and
 * label unless Compose lets it skip. Cases 1 and 2, built by the four-argument constructor, call
 * CampaignCard or UserInfo again with the captured values and forced flags.
 */
package quran.ui;

import app.campaign.card.CampaignCardKt;
import app.campaign.card.CampaignDisplay;
import donation.mydonation.IntentForwarder;
import donation2.DuaSectionKt;
import app.braneza.Mimezo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int $case;
    public final Object $content;
    public final int $$changed;
    public final Object receiver;

    /**
     * Always case 0. Here $$changed holds the tab index, not change flags, and receiver holds the
     * label.
     */
    public TabContentLambda(L.O_2 pagerState, int i, String str) {
        super(2);
        this.$case = 0;
        this.$content = pagerState;
        this.$$changed = i;
        this.receiver = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        switch (this.$case) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skips the tab label when the composer reports nothing changed
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes 0 as BookmarkTab's flags rather than forwarding the caller's; the
                    // index comes from $$changed.
                    BookmarkComponents.BookmarkTab((L.O_2) (L.M_2) this.$content, this.$$changed, (String) this.receiver, composer, 0);
                }
                // Case 0 returns here and never reaches the shared return below.
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Cases 1 and 2 ignore the caller's Int and force the call with $$changed | 1.
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CampaignCardKt.CampaignCard((CampaignDisplay) this.$content, (Function0) this.receiver, composer2, changedFlags);
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // receiver is cast through Function1 to IntentForwarder, so for case 2 the stored
                // function must be that forwarder.
                IntentForwarder intentForwarder = (IntentForwarder) ((Function1) this.receiver);
                DuaSectionKt.UserInfo((Mimezo) this.$content, intentForwarder, composer3, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Constructor for cases 1 and 2, with parameters content, function, changed flags, case.
     * Passing 0 as the case would make invoke treat $$changed as a tab index.
     */
    public TabContentLambda(Object obj, kotlin.Function function, int i, int i2) {
        super(2);
        this.$case = i2;
        this.$content = obj;
        this.receiver = function;
        this.$$changed = i;
    }
}
