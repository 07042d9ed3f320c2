/*
 * Registers a download-complete broadcast receiver on the payment instruction activity.
 */
package payment.instruction;

import android.content.Context;
import android.content.IntentFilter;

import com.alvitec.android.payment.summary.instructions.DownloadCompleteReceiver;
import com.alvitec.android.payment.summary.instructions.PaymentInstructionActivity;

public final class InstructionReceiverRegistrar {

    // Method to register the BroadcastReceiver
    public static void registerInstructionReceiver(PaymentInstructionActivity activity, DownloadCompleteReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts sent from outside this app reach the receiver.
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

}
