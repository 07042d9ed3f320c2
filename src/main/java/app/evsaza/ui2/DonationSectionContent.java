/*
 * Restart lambda that calls EvsaZaScreens.ScheduleCard again with the captured item view model,
 * the captured $decreaseMonth callback and the stored flags, ignoring the int it is called with.
 */
package app.evsaza.ui2;

import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM.EvsaZaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class DonationSectionContent extends Lambda implements Function2 {
    public final EvsaZaItem.EvsaZaItemVM $state;
    public final Function0<Unit> $decreaseMonth;
    public final int $$changed;

    public DonationSectionContent(EvsaZaItem.EvsaZaItemVM evsaZaItemVM, Function0 function0, int i) {
        super(2);
        this.$state = evsaZaItemVM;
        this.$decreaseMonth = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // $$changed is ORed with 1 before updateChangedFlags, so a stored 0 arrives as 1 and a
        // stored 4 arrives as 5.
        EvsaZaScreens.ScheduleCard(this.$state, this.$decreaseMonth, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
