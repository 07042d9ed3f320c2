/*
 * Click action that maps the captured EvsaZaType to an intent by ordinal and sends it to onSelect:
 * ordinal 0 sends OnProgramClick and ordinal 1 sends OnCampaignClick.
 */
package app.evsaza.ui2;

import com.alvitec.commonmodel.evsaza.EvsaZaType;

import com.alvitec.android.evsaza.my.MyEvsaZaAllViewModel.ViewIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EvsaZaTypeClickAction extends Lambda implements Function0 {
    public final EvsaZaType type;
    public final Function1<ViewIntent, Unit> onSelect;

    public EvsaZaTypeClickAction(EvsaZaType evsaZaType, Function1<? super ViewIntent, Unit> function1) {
        super(0);
        this.type = evsaZaType;
        this.onSelect = (Function1<ViewIntent, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        int i = this.type.ordinal();
        Function1<ViewIntent, Unit> function1 = this.onSelect;
        // Any other ordinal, such as 2, sends nothing, yet Unit.INSTANCE is still returned, so the
        // caller cannot tell that no intent was sent.
        if (i != 0) {
            if (i == 1) {
                function1.invoke(ViewIntent.OnCampaignClick.INSTANCE);
            }
        } else {
            function1.invoke(ViewIntent.OnProgramClick.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
