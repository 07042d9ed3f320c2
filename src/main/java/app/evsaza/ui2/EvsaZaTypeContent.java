/*
 * Restart lambda that calls EvsaZaScreens.ItemsSection again with the captured type, content
 * state, enabled flag and onSelect handler. It passes the stored flags rather than the int it is
 * given.
 */
package app.evsaza.ui2;

import com.alvitec.commonmodel.evsaza.EvsaZaType;

import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM.DisplayState;

import com.alvitec.android.evsaza.my.MyEvsaZaAllViewModel.ViewIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class EvsaZaTypeContent extends Lambda implements Function2 {
    public final EvsaZaType type;
    public final DisplayState.Content $state;
    public final boolean $enabled;
    public final Function1<ViewIntent, Unit> onSelect;
    public final int $$changed;

    /**
     * Arguments are stored in the order ItemsSection expects, with the flags last. For example,
     * EvsaZaTypeContent(t, c, true, h, 0) later calls ItemsSection(t, c, true, h, composer,
     * updateChangedFlags(1)).
     */
    public EvsaZaTypeContent(EvsaZaType evsaZaType, DisplayState.Content content, boolean z, Function1 function1, int i) {
        super(2);
        this.type = evsaZaType;
        this.$state = content;
        this.$enabled = z;
        this.onSelect = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        EvsaZaScreens.ItemsSection(this.type, this.$state, this.$enabled, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
