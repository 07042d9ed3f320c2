/*
 * Wraps each received number in a new DebtChanged intent and passes it to the activity's
 * sendIntent, one intent per call.
 */
package com.alvitec.android.personalization.zakat.setting;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZakatSettingThirdOptionHandler extends Lambda implements Function1 {

    public final ZakatSettingActivity $activity;

    public ZakatSettingThirdOptionHandler(ZakatSettingActivity zakatSettingActivity) {
        super(1);
        this.$activity = zakatSettingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only a Number gets past this cast: Long 300 stays 300 and Double -0.5 becomes 0. Any
        // other argument throws and no DebtChanged is built.
        long longValue = ((Number) obj).longValue();
        ZakatSettingViewModel.ZakatSettingIntent.DebtChanged debtChanged = new ZakatSettingViewModel.ZakatSettingIntent.DebtChanged(longValue);
        ZakatSettingActivity.Companion companion = ZakatSettingActivity.Companion;
        this.$activity.sendIntent(debtChanged);
        return Unit.INSTANCE;
    }
}
