/*
 * Action that, each time it runs, builds a new OnScheduleClick intent from the captured item's id
 * and the captured type and sends it to onSelect.
 */
package app.evsaza.ui2;

import com.alvitec.commonmodel.evsaza.EvsaZaType;

import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM.EvsaZaItem;

import com.alvitec.android.evsaza.my.MyEvsaZaAllViewModel.ViewIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OpenDonationTypeAction extends Lambda implements Function0 {
    public final Function1<ViewIntent, Unit> onSelect;
    public final EvsaZaItem $state;
    public final EvsaZaType type;

    public OpenDonationTypeAction(Function1 function1, EvsaZaItem.EvsaZaItemVM evsaZaItemVM, EvsaZaType evsaZaType) {
        super(0);
        this.onSelect = function1;
        this.$state = evsaZaItemVM;
        this.type = evsaZaType;
    }

    @Override
    public final Object invoke() {
        // $state is declared as EvsaZaItem, but the constructor accepts only EvsaZaItemVM, so this
        // downcast to read id holds.
        this.onSelect.invoke(new ViewIntent.OnScheduleClick(((EvsaZaItem.EvsaZaItemVM) this.$state).id, this.type));
        return Unit.INSTANCE;
    }
}
