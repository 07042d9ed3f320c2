/*
 * A no-argument callback: each invoke sends a new OnBannerClicked event, carrying the flag fixed
 * at construction, to the stored handler and returns Unit.
 */
package com.alvitec.android.donation.donatedcategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerClickAction extends Lambda<Unit> implements Function0<Unit> {

    public final Function1<DonatedCategoryEvent, Unit> onEvent;
    /**
     * Captured once, so every invocation of this instance reports the same value.
     */
    public final boolean isDonatedAllCategory;

    public BannerClickAction(UiEventHandler onEvent, boolean isDonatedAllCategory) {
        super(0);
        this.onEvent = onEvent;
        this.isDonatedAllCategory = isDonatedAllCategory;
    }

    @Override
    public final Unit invoke() {
        onEvent.invoke(new DonatedCategoryEvent.OnBannerClicked(isDonatedAllCategory));
        return Unit.INSTANCE;
    }
}
