/*
 * Function object that, given a Composer as its first argument, calls
 * WalletBalanceScreen.titleSection with changedFlags ORed with 1 (6 becomes 7) and run through
 * updateChangedFlags. The second argument is unused.
 */
package app.evsaza.ui6;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionDividerContent extends Lambda implements Function2 {

    public final int changedFlags;

    public SectionDividerContent(int i) {
        super(2);
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        WalletBalanceScreen.titleSection(j, (androidx.compose.runtime.Composer) p1);
        return Unit.INSTANCE;
    }
}
