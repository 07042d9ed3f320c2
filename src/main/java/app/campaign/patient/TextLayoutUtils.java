/*
 * Two static helpers. One reads the patient-data parameter from a Bundle under a fixed key, and
 * the other builds a BoringLayout from the given text and metrics.
 */
package app.campaign.patient;

import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.alvitec.android.campaign.campaigndetail.fragment.patient.CampaignPatientDataIntentParam;

public final class TextLayoutUtils {
    public static Object getPatientDataParam(Bundle bundle) {
        // The typed getParcelable overload returns null when the key is absent.
        return bundle.getParcelable("CampaignPatientDataFragment.BUNDLE_PARAM", CampaignPatientDataIntentParam.class);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, float spacingMultiplier, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Every argument is passed through unchanged, except that useFallbackLineSpacing moves
        // from before ellipsize to the last position.
        return new BoringLayout(text, paint, width, alignment, spacingMultiplier, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }
}
