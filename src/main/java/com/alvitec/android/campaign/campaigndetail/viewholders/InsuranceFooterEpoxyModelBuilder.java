/*
 * Chained builder for the insurance footer model. It takes an event listener, an id and a non-null
 * purchase pending state.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders;

import androidx.annotation.NonNull;

import banner.PurchasePendingState;

public interface InsuranceFooterEpoxyModelBuilder {
    InsuranceFooterEpoxyModelBuilder eventListener(InsuranceFooterEpoxyHolder.EventListener eventListener);

    InsuranceFooterEpoxyModelBuilder id(CharSequence charSequence);

    InsuranceFooterEpoxyModelBuilder purchasePendingState(@NonNull PurchasePendingState purchasePendingState);
}
