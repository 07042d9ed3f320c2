/*
 * Restart callback that reruns EmptyUpdateDisclaimerKt.EmptyUpdateDisclaimer with the captured
 * content function and changed flags.
 */
package app.campaign4;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda extends Lambda implements Function2 {
    public final Function0<Unit> $content;
    public final int $$changed;

    public ContentWrapperLambda(int changed, Function0 content) {
        super(2);
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Number) changedObject).intValue();
        // Flags come from the stored changed value with bit 1 set, passed through
        // updateChangedFlags; the incoming flags argument is read and discarded, and content is
        // passed on as given.
        EmptyUpdateDisclaimerKt.EmptyUpdateDisclaimer(this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
