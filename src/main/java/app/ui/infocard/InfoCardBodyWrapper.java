/*
 * Restart lambda that InfoCard registers with its recompose scope; when invoked with a composer it
 * calls InfoCard again with the arguments it captured. The captured modifier, style, color and
 * elevation are the values InfoCard resolved after any defaults, while changed and defaults are
 * the caller's originals.
 */
package app.ui.infocard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import insurance.ui.InsuranceActionEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InfoCardBodyWrapper extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final x0.d_2 style;
    public final long color;
    public final float elevation;
    public final Function1<InsuranceActionEvent, Unit> onClick;
    public final int changed;
    public final int defaults;

    public InfoCardBodyWrapper(androidx.compose.ui.Modifier modifier, String title, x0.d_2 style, long color, float elevation,
            Function1 onClick, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.title = title;
        this.style = style;
        this.color = color;
        this.elevation = elevation;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // ORs in 1, the bit InfoCard tests with (changed & 1) != 0, before passing the flags
        // through updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        x0.d_2 style = this.style;
        long color = this.color;
        InfoCardKt.InfoCard(modifier, title, style, color, elevation, onClick, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
