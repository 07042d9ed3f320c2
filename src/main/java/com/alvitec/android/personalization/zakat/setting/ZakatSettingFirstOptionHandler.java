/*
 * Wraps each received number in a new MonthlyChanged intent and passes it to the activity's
 * sendIntent, one intent per call.
 */
package com.alvitec.android.personalization.zakat.setting;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZakatSettingFirstOptionHandler extends Lambda implements Function1 {

    public final ZakatSettingActivity $activity;

    public ZakatSettingFirstOptionHandler(ZakatSettingActivity zakatSettingActivity) {
        super(1);
        this.$activity = zakatSettingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted: Integer 5 becomes 5L and Double 2.7 truncates to 2. A null or
        // non-Number argument throws before any intent is sent.
        long longValue = ((Number) obj).longValue();
        ZakatSettingViewModel.ZakatSettingIntent.MonthlyChanged monthlyChanged = new ZakatSettingViewModel.ZakatSettingIntent.MonthlyChanged(longValue);
        ZakatSettingActivity.Companion companion = ZakatSettingActivity.Companion;
        this.$activity.sendIntent(monthlyChanged);
        return Unit.INSTANCE;
    }
}
