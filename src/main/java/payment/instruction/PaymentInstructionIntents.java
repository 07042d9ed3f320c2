package payment.instruction;

import android.content.Intent;

import com.alvitec.android.payment.api.model.PaymentInstructionParam;

public final class PaymentInstructionIntents {

    // Method to get the PaymentInstructionParam from the intent
    public static Object getPaymentInstructionParam(Intent intent) {
        return intent.getParcelableExtra("BUNDLE_KEY_INTENT_PARAM", PaymentInstructionParam.class);
    }

}
