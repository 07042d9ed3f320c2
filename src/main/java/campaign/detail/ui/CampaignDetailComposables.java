package campaign.detail.ui;

import org.jetbrains.annotations.NotNull;

public final class CampaignDetailComposables {
    /**
     * Built once at class load and shared, wrapping the stateless ContentLambda singleton.
     */
    @NotNull
    public static final i0.a_2 contentLambda = new i0.a_2(
            1164626218, false, ContentLambda.INSTANCE);
}
