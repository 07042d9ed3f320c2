package app.campaign.epoxy;

import androidx.annotation.NonNull;

import app.campaign.screen.CampaignScreenState;

/**
 * Chaining builder; zenlavioInfo takes a non-null WakafCertificate, not a separate info type.
 */
public interface ZenlavioInfoModelBuilder {
    ZenlavioInfoModelBuilder id(CharSequence value);

    ZenlavioInfoModelBuilder zenlavioInfo(@NonNull CampaignScreenState.WakafCertificate zenlavioInfo);
}
