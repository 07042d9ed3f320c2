/*
 * Lets Compose call CampaignSectionKt.LoadingCards again with only a composer, since the changed
 * flags from the original call are stored when the wrapper is built.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ChangedContentWrapperAlt extends Lambda implements Function2 {
    public final int changed;

    public ChangedContentWrapperAlt(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags with 1 ORed in, normalized by updateChangedFlags; LoadingCards takes
        // the composer first and the flags second.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CampaignSectionKt.LoadingCards(composer, flags);
        return Unit.INSTANCE;
    }
}
