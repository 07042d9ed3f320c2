/*
 * Captures the amount, its enabled state and the zakat period so that ZakatSettingAmountSection
 * can be called again later with only a Composer, reusing the flags from the first call.
 */
package app.personalization.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.personalization.zakat.setting.ZakatSettingScreenKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import zakat.ZakatPeriod;

public final class ZakatSettingLambda extends Lambda implements Function2 {
    public final long $amount;
    public final boolean $enabled;
    public final ZakatPeriod $state;
    public final int $flags;

    /**
     * The amount is a primitive long and is kept as such, so it is passed on without boxing.
     */
    public ZakatSettingLambda(long j, boolean z, ZakatPeriod zakatPeriod, int i) {
        super(2);
        this.$amount = j;
        this.$enabled = z;
        this.$state = zakatPeriod;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer$ = (Composer) composer;
        ((Number) changed).intValue();
        // The changed argument is read and dropped. The captured flags, with bit 0 set and
        // normalised by updateChangedFlags, are used instead.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        ZakatSettingScreenKt.ZakatSettingAmountSection(this.$amount, this.$enabled, this.$state, composer$, $changed);
        return Unit.INSTANCE;
    }
}
