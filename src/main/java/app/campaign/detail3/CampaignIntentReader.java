/*
 * Reads the CampaignDetailIntentParam stored under the "INTENT_PARAM" extra, giving null when the
 * intent lacks it.
 */
package app.campaign.detail3;

import android.content.Intent;

import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam;

public final class CampaignIntentReader {
  public static Object getIntentParam(Intent intent) {
    return intent.getParcelableExtra("INTENT_PARAM", CampaignDetailIntentParam.class);
  }
}
