/*
 * Re-invokes one of three composables with stored arguments whenever Compose calls it as a
 * Function2 with a Composer and an int. The kind field picks the target: 0 draws
 * CategorySectionsKt.CategoryItem for a Category2, 1 draws BankListKt.BankListDialog, and any
 * other value draws HelpChatSection.ChatHelpRow. In each branch item and callback are cast to the
 * types that target needs. Every branch passes changed with bit 0 set through updateChangedFlags,
 * which forces the re-run.
 */
package app.home.ui;

import app.campaign.model2.Category2;
import app.help.ui.HelpChatSection;
import com.alvitec.android.help.main.HelpEffectHandler;
import wallet.withdraw.BankListKt;
import kotlin.jvm.internal.Lambda;
import core.util.ReceiverScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 falls through to the help-row
     * branch.
     */
    public final int kind;
    public final Object item;
    public final ReceiverScope callback;
    public final int changed;

    public ActionLambda(Object obj, ReceiverScope receiverScope, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.item = obj;
        this.callback = receiverScope;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For kind 0 the callback must really be a PartnerClickAction, otherwise this cast
                // throws ClassCastException.
                PartnerClickAction partnerClickAction = (PartnerClickAction) (Function0) this.callback;
                CategorySectionsKt.CategoryItem((Category2) this.item, partnerClickAction, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BankListKt.BankListDialog((androidx.compose.ui.Modifier) this.item, (Function0) this.callback, composer, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For the default branch the callback must be a HelpEffectHandler and item must be
                // a Modifier.
                HelpEffectHandler helpEffectHandler = (HelpEffectHandler) (Function1) this.callback;
                HelpChatSection.ChatHelpRow((androidx.compose.ui.Modifier) this.item, helpEffectHandler, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
