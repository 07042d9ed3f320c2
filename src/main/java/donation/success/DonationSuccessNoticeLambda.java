/*
 * Restart block for an info section: it keeps a title, a description, a click callback and the
 * changed flags, and on each re-run calls InfoSection with them.
 */
package donation.success;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class DonationSuccessNoticeLambda extends Lambda implements Function2 {
    public final String title;
    public final String description;
    public final Function0<Unit> onClick;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in the lowest bit marks the restart as forced before updateChangedFlags
        // normalizes the flags for InfoSection.
        int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DonationSuccessViewKt.InfoSection(this.title, this.description, this.onClick, composer, j);
        return Unit.INSTANCE;
    }

    public DonationSuccessNoticeLambda(String str, String str2, Function0<Unit> function0, int i) {
        super(2);
        this.title = str;
        this.description = str2;
        this.onClick = function0;
        this.changed = i;
    }
}
