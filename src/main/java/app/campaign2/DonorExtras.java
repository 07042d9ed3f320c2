/*
 * Reads the CampaignDonorParam stored under the "BUNDLE_KEY_PARAM" Intent extra, returning null
 * when that extra is absent.
 */
package app.campaign2;

import android.content.Intent;

import com.alvitec.android.campaign.api.model.CampaignDonorParam;

public final class DonorExtras {
    public static Object getDonorParam(Intent intent) {
        return intent.getParcelableExtra("BUNDLE_KEY_PARAM", CampaignDonorParam.class);
    }
}
