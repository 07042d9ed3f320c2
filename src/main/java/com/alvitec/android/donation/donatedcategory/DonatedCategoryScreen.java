package com.alvitec.android.donation.donatedcategory;

import S.V3_2;

import a0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Outer two-argument function. Each run nests a fresh DonatedCategoryContent for the same
 * activity, so both layers read one activity.
 */
public final class DonatedCategoryScreen extends Lambda implements Function2 {

    public final DonatedCategoryActivity activity;

    public DonatedCategoryScreen(DonatedCategoryActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerInput, Object pInput) {
        l_2 composer = (l_2) composerInput;
        // Skip when nothing changed and the composer allows skipping.
        if (((((Number) pInput).intValue() & 11) == 2 && composer.h())) {
            composer.D();
        } else {
            // Only the content function depends on activity. Every other argument here is a
            // constant.
            V3_2.a(null, null, 0L, 0L, null, 0.0F, i0.c_2.b(composer, -1304066091, new DonatedCategoryContent(activity)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
