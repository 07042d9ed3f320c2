/*
 * Re-invokes one of two composables with the captured label, callback and flags, chosen by kind:
 * kind 0 renders IslamicCornerSectionKt.ErrorState and any other kind renders
 * PopularKeywordScreen.KeywordChip. The callback field is cast to the function shape that the
 * chosen composable needs.
 */
package app.home.ui;

import app.search.ui2.PopularKeywordScreen;
import core.util.ReceiverScope;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class KindedContentWrapper extends Lambda implements Function2 {
    public final int kind;
    public final String label;
    public final ReceiverScope callback;
    public final int changed;

    /**
     * The parameter order differs from the field order, with kind coming last.
     */
    public KindedContentWrapper(String label, ReceiverScope receiverScope, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.label = label;
        this.callback = receiverScope;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (i) {
            case 0:
                // Kind 0 needs a Function0 callback and the default branch needs a Function1; a
                // callback of the wrong shape throws ClassCastException here.
                Function0 function0 = (Function0) this.callback;
                String str = this.label;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IslamicCornerSectionKt.ErrorState(str, function0, composer, flags);
                return Unit.INSTANCE;
            default:
                PopularKeywordScreen.KeywordChip(this.label, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
