/*
 * Reads two values out of a Bundle under fixed string keys with the class-checked getters; a
 * missing key yields null, and whatever fills the Bundle must use the same key strings.
 */
package app.donation.state;

import android.os.Bundle;

import app.di.component.PaymentDetails;

import com.alvitec.android.donation.api.model.CreateDonationFragmentParam;

import java.io.Serializable;

public final class BundleArgs {
    public static Serializable getFromArgument(Bundle bundle) {
        return bundle.getSerializable("BUNDLE_KEY_FROM", PaymentDetails.class);
    }

    public static Object getParamArgument(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_KEY_PARAM", CreateDonationFragmentParam.class);
    }
}
