/*
 * Chained builder for a bottom button model. Each setter returns the builder, and the text must
 * not be null.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders;

import androidx.annotation.NonNull;

public interface BottomButtonEpoxyModelBuilder {
    BottomButtonEpoxyModelBuilder id(CharSequence charSequence);

    BottomButtonEpoxyModelBuilder text(@NonNull String str);

    BottomButtonEpoxyModelBuilder uiListener(BottomButtonEpoxyHolder.ClickListener clickListener);
}
