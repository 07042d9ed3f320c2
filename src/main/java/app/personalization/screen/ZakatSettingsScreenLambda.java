/*
 * Captures the zakat settings view model, back, save and reset actions, three Long change
 * callbacks for amount, salary and debt, and the original flags. ZakatSettingScreen can then be
 * called again later with only a Composer. All eight captured values are handed over unchanged on
 * each call.
 */
package app.personalization.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.personalization.zakat.setting.ZakatSettingScreenKt;
import com.alvitec.android.personalization.zakat.setting.ZakatSettingViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ZakatSettingsScreenLambda extends Lambda implements Function2 {
    public final ZakatSettingViewModel $settings;
    public final Function0<Unit> $onBack;
    public final Function1<Long, Unit> $onAmountChanged;
    public final Function1<Long, Unit> $onSalaryChanged;
    public final Function1<Long, Unit> $onDebtChanged;
    public final Function0<Unit> $onSave;
    public final Function0<Unit> $onReset;
    public final int $flags;

    /**
     * The three Function1 parameters look alike, and only their position says which is amount,
     * salary or debt. Swapping them compiles but feeds the wrong field's updates.
     */
    public ZakatSettingsScreenLambda(ZakatSettingViewModel zakatSettingViewModel, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function0 function02, Function0 function03, int i) {
        super(2);
        this.$settings = zakatSettingViewModel;
        this.$onBack = function0;
        this.$onAmountChanged = function1;
        this.$onSalaryChanged = function12;
        this.$onDebtChanged = function13;
        this.$onSave = function02;
        this.$onReset = function03;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer$ = (Composer) composer;
        ((Number) changed).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        // The incoming changed value is ignored. The saved flags with bit 0 set go through
        // updateChangedFlags, and the callbacks are passed in the same order as the constructor
        // received them.
        ZakatSettingScreenKt.ZakatSettingScreen($settings, $onBack, $onAmountChanged, $onSalaryChanged, $onDebtChanged, $onSave, $onReset, composer$, $changed);
        return Unit.INSTANCE;
    }
}
