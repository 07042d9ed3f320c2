/*
 * Zero-argument Kotlin callback that forwards each call to the held activity's onBackPressed and
 * returns Unit, so Kotlin code can trigger the activity's back handling.
 */
package com.alvitec.android.evsaza.donationstatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressHandler extends Lambda<Unit> implements Function0<Unit> {
    public final EvsaZaStatusActivity activity;

    public BackPressHandler(EvsaZaStatusActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
