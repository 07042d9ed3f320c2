/*
 * Calls DoaSectionKt.DoaSectionPreview with the stored flags, with bit 0 forced through
 * updateChangedFlags, each time Compose invokes it with a Composer.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class HelpTopicContent extends Lambda implements Function2 {

    /**
     * Flags saved from the call being re-run.
     */
    public final int changed;

    public HelpTopicContent(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        DoaSectionKt.DoaSectionPreview(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
