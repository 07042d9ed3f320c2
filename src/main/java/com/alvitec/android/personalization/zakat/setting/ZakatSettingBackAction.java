/*
 * Adapts back handling to a no-argument Kotlin function. Each invoke calls onBackPressed on the
 * held activity and returns Unit, so any Function0 callback slot can take it.
 */
package com.alvitec.android.personalization.zakat.setting;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZakatSettingBackAction extends Lambda implements Function0 {

    public final ZakatSettingActivity $activity;

    public ZakatSettingBackAction(ZakatSettingActivity zakatSettingActivity) {
        super(0);
        this.$activity = zakatSettingActivity;
    }

    @Override
    public final Object invoke() {
        this.$activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
