/*
 * Turns a parameterless callback into the CalculateZakatClicked intent and hands it to the
 * activity's sendIntent. The intent is a shared singleton with no data, so every call sends the
 * very same object.
 */
package com.alvitec.android.personalization.zakat.setting;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZakatSettingDefaultOptionHandler extends Lambda implements Function0 {

    public final ZakatSettingActivity $activity;

    public ZakatSettingDefaultOptionHandler(ZakatSettingActivity zakatSettingActivity) {
        // Arity 0 here must match Function0.
        super(0);
        this.$activity = zakatSettingActivity;
    }

    @Override
    public final Object invoke() {
        ZakatSettingViewModel.ZakatSettingIntent.CalculateZakatClicked calculateZakatClicked = ZakatSettingViewModel.ZakatSettingIntent.CalculateZakatClicked.INSTANCE;
        ZakatSettingActivity.Companion companion = ZakatSettingActivity.Companion;
        this.$activity.sendIntent(calculateZakatClicked);
        return Unit.INSTANCE;
    }
}
