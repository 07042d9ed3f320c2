/*
 * Reads the SummaryParcel stored under a fixed extra key, returning null when the Intent lacks it.
 */
package payment.guide;

import android.content.Intent;

import com.alvitec.android.payment.api.model.SummaryParcel;

public final class SummaryParcels {

   public static Object getSummaryParcel(Intent intent) {
      // This typed getParcelableExtra overload needs API level 33 or higher.
      return intent.getParcelableExtra("BUNDLE_KEY_SUMMARY", SummaryParcel.class);
   }
}
