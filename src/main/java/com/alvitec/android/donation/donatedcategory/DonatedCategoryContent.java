/*
 * Composable body that the Compose runtime calls with a Composer and change flags. Unless it may
 * skip, it renders DonatedCategoryScreen2.Content with the activity's view model and a
 * UiEventHandler for that activity.
 */
package com.alvitec.android.donation.donatedcategory;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DonatedCategoryContent extends Lambda implements Function2 {

    public final DonatedCategoryActivity activity;

    public DonatedCategoryContent(DonatedCategoryActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changed).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The view model is cast to DonatedCategoryViewModel, so the activity must supply that
            // type. A new handler object is created each time this branch runs.
            DonatedCategoryScreen2.Content((DonatedCategoryViewModel) activity.getViewModel(), new UiEventHandler(activity), composer2, 8);
        }
        return Unit.INSTANCE;
    }
}
