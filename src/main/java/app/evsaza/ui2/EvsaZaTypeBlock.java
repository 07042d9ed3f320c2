/*
 * Restart lambda that calls EvsaZaScreens.ErrorState again with the captured type and onSelect
 * handler, ignoring the int it receives and passing the stored flags instead.
 */
package app.evsaza.ui2;

import com.alvitec.commonmodel.evsaza.EvsaZaType;

import com.alvitec.android.evsaza.my.MyEvsaZaAllViewModel.ViewIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class EvsaZaTypeBlock extends Lambda implements Function2 {
    public final EvsaZaType type;
    public final Function1<ViewIntent, Unit> onSelect;
    public final int $$changed;

    public EvsaZaTypeBlock(EvsaZaType evsaZaType, Function1 function1, int i) {
        super(2);
        this.type = evsaZaType;
        this.onSelect = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // $$changed has 1 ORed in before updateChangedFlags, so a stored 8 arrives as 9.
        EvsaZaScreens.ErrorState(this.type, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
