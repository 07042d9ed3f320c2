/*
 * Wraps each received number in a new OtherChanged intent and passes it to the activity's
 * sendIntent, one intent per call.
 */
package com.alvitec.android.personalization.zakat.setting;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZakatSettingSecondOptionHandler extends Lambda implements Function1 {

    public final ZakatSettingActivity $activity;

    public ZakatSettingSecondOptionHandler(ZakatSettingActivity zakatSettingActivity) {
        super(1);
        this.$activity = zakatSettingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Number.longValue converts the argument: Short 12 gives 12L and Float 9.9 gives 9. A null
        // or non-Number argument throws, so nothing is sent.
        long longValue = ((Number) obj).longValue();
        ZakatSettingViewModel.ZakatSettingIntent.OtherChanged otherChanged = new ZakatSettingViewModel.ZakatSettingIntent.OtherChanged(longValue);
        ZakatSettingActivity.Companion companion = ZakatSettingActivity.Companion;
        this.$activity.sendIntent(otherChanged);
        return Unit.INSTANCE;
    }
}
