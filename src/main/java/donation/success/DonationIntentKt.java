/*
 * Reads the donation type and the campaign type from an Intent's parcelable extras under fixed
 * keys; getParcelableExtra yields null when a key is absent.
 */
package donation.success;

import android.content.Intent;

import com.alvitec.commonmodel.CampaignType;
import com.alvitec.commonmodel.DonationType;

public final class DonationIntentKt {
    public static Object getDonationType(Intent intent) {
        return intent.getParcelableExtra("BUNDLE_KEY_DONATION_TYPE", DonationType.class);
    }

    public static Object getCampaignType(Intent intent) {
        return intent.getParcelableExtra("BUNDLE_KEY_CAMPAIGN_TYPE", CampaignType.class);
    }
}
