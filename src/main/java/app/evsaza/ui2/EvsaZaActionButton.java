/*
 * Restart lambda that calls EvsaZaScreens.SeeAllButton again with the captured icon int, type,
 * click callback and flags, ignoring the int argument it receives.
 */
package app.evsaza.ui2;

import com.alvitec.commonmodel.evsaza.EvsaZaType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class EvsaZaActionButton extends Lambda implements Function2 {
    public final int $icon;
    public final EvsaZaType $type;
    public final Function0<Unit> $onClick;
    public final int $$changed;

    public EvsaZaActionButton(int i, EvsaZaType evsaZaType, Function0 function0, int i2) {
        super(2);
        this.$icon = i;
        this.$type = evsaZaType;
        this.$onClick = function0;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get 1 ORed in before updateChangedFlags, so 2 becomes 3. Icon, type and
        // onClick are passed through unchanged, in constructor order.
        EvsaZaScreens.SeeAllButton(this.$icon, this.$type, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
