/*
 * Calls LandingLoadingContent again with the captured flags, setting the lowest bit so Compose
 * runs it rather than skipping it.
 */
package islamic.landing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenPreviewLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int $$changed;

    public ScreenPreviewLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The Int passed by the caller is read and thrown away; only $$changed decides the flags.
        LandingPlaceholdersKt.LandingLoadingContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
