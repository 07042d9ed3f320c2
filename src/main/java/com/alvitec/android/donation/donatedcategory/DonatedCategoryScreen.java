/*
 * Composable lambda for the activity. Unless Compose allows skipping, it calls SurfaceKt.a with a
 * composable lambda built around a new DonatedCategoryContent for the same activity. Rendering
 * therefore passes from here into DonatedCategoryContent and then into
 * DonatedCategoryScreen2.Content.
 */
package com.alvitec.android.donation.donatedcategory;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DonatedCategoryScreen extends Lambda implements Function2 {

    /**
     * The activity whose view model and event handler the nested content uses.
     */
    public final DonatedCategoryActivity activity;

    public DonatedCategoryScreen(DonatedCategoryActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerInput, Object pInput) {
        Composer composer = (Composer) composerInput;
        // Skip when nothing changed and the composer allows skipping.
        if (((((Number) pInput).intValue() & 11) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            SurfaceKt.a(null, null, 0L, 0L, null, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -1304066091, new DonatedCategoryContent(activity)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
