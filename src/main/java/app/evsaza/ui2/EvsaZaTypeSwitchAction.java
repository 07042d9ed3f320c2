/*
 * Action that picks an intent from the captured type's ordinal and sends it to onSelect: ordinal 0
 * sends OnBackPressed and ordinal 1 sends OnSeeAllPrograms.
 */
package app.evsaza.ui2;

import com.alvitec.commonmodel.evsaza.EvsaZaType;

import com.alvitec.android.evsaza.my.MyEvsaZaAllViewModel.ViewIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EvsaZaTypeSwitchAction extends Lambda implements Function0 {
    public final EvsaZaType type;
    public final Function1<ViewIntent, Unit> onSelect;

    public EvsaZaTypeSwitchAction(EvsaZaType evsaZaType, Function1<? super ViewIntent, Unit> function1) {
        super(0);
        this.type = evsaZaType;
        this.onSelect = (Function1<ViewIntent, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        int i = this.type.ordinal();
        Function1<ViewIntent, Unit> function1 = this.onSelect;
        // Ordinals other than 0 and 1 fall through without calling onSelect, so a further
        // EvsaZaType constant would make this action do nothing.
        if (i != 0) {
            if (i == 1) {
                function1.invoke(ViewIntent.OnSeeAllPrograms.INSTANCE);
            }
        } else {
            function1.invoke(ViewIntent.OnBackPressed.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
