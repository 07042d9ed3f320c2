/*
 * Reads the dialog type from a Bundle and the selected payment method from an Intent under fixed
 * keys, using the lookups that take the expected class.
 */
package app.payment.dialog;

import android.content.Intent;
import android.os.Bundle;

import com.alvitec.commonmodel.PaymentMethodType;

import java.io.Serializable;

public final class DialogArgsKt {
    public static Serializable getDialogType(Bundle bundle) {
        return bundle.getSerializable("EXTRA_DIALOG_TYPE", FilterSortViewModel.NominalValidationInput.class);
    }

    public static Object getSelectedPaymentType(Intent intent) {
        return intent.getParcelableExtra("BUNDLE_KEY_SELECTED_PAYMENT_TYPE", PaymentMethodType.class);
    }
}
