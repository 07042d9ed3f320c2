/*
 * Replays one of three screen composables with a fresh Composer, chosen by the variant fixed at
 * construction. It uses the single stored $content and the stored $$changed with its lowest bit
 * set. Each branch casts $content to the parameter type its target expects, so one class serves
 * ErrorState, InitiativeScreen and ElmeLinSuccessScreen.
 */
package app.search.ui2;

import androidx.compose.runtime.Composer;

import app.compose.util.ComposerUtils;

import com.alvitec.android.campaign.initiative.InitiativeScreensKt;
import com.alvitec.android.search.feature.SearchActionHandler;
import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessScreenKt;

import core.util.ReceiverScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchPageLambda extends Lambda implements Function2 {
    public final int variant;
    /**
     * Declared as ReceiverScope but cast to another type in invoke, so the object passed in must
     * be a ReceiverScope and also of the type its variant needs.
     */
    public final ReceiverScope $content;
    public final int $$changed;

    public SearchPageLambda(ReceiverScope $content, int $$changed, int variant) {
        super(2);
        this.variant = variant;
        this.$content = $content;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // 0 renders ErrorState with a SearchActionHandler. 1 renders InitiativeScreen with a
        // Function1. Any other value renders ElmeLinSuccessScreen with a Function0. A mismatched
        // $content fails the cast.
        switch (variant) {
            case 0: {
                int $changed2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ErrorStateKt.ErrorState((SearchActionHandler) this.$content, $composer, $changed2);
                return Unit.INSTANCE;
            }
            case 1:
                // InitiativeScreen takes the mask first and the callback last, the reverse of the
                // other two calls.
                InitiativeScreensKt.InitiativeScreen(ComposerUtils.updateChangedFlags(this.$$changed | 1), $composer, (Function1) this.$content);
                return Unit.INSTANCE;
            default: {
                int $changed2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ElmeLinSuccessScreenKt.ElmeLinSuccessScreen((Function0) this.$content, $composer, $changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
