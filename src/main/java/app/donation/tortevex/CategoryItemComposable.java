/*
 * Restartable Compose body for one category row. Each time the runtime re-runs it, it calls
 * TorteVexFooterKt.DetailRow again with the icon URL, name and selected flag captured at
 * construction.
 */
package app.donation.tortevex;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class CategoryItemComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String $iconUrl;
    public final String $name;
    public final boolean $selected;
    public final int $$changed;

    /**
     * Takes the change flags first, then icon URL, name and selected flag, so keep this argument
     * order when creating it.
     */
    public CategoryItemComposable(int i, String str, String str2, boolean z) {
        super(2);
        this.$iconUrl = str;
        this.$name = str2;
        this.$selected = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // OR-ing 1 into the saved flags sets the force bit, so the restarted DetailRow runs
        // instead of skipping.
        TorteVexFooterKt.DetailRow(this.$iconUrl, this.$name, this.$selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
