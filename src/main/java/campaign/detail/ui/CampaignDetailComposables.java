/*
 * Holds one static ComposableLambdaImpl around ContentLambda.INSTANCE, which CampaignDetailContent
 * passes as the fourth argument to KbplBottomSheetLayout.
 */
package campaign.detail.ui;

import org.jetbrains.annotations.NotNull;

public final class CampaignDetailComposables {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            1164626218, false, ContentLambda.INSTANCE);
}
