/*
 * Cancel listener for a ConfirmationDialog that opens the system application-details settings
 * screen for this app's package when a status code is reported; cancelling does nothing.
 */
package payment.instruction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.dialog2.ConfirmationDialog;

public final class AppSettingsRedirect implements ConfirmationDialog.CancelListener {

    public final ConfirmationDialog fragment;

    public AppSettingsRedirect(ConfirmationDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancelled() {
        // No operation needed for onCancelled in this case.
    }

    /**
     * The status code is ignored, and every value leads to the same settings intent.
     */
    @Override
    public final void onStatusCode(int statusCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK lets startActivity launch from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = fragment.getContext();
        Uri uri = Uri.fromParts("package", context != null ? context.getPackageName() : null, null);
        intent.setData(uri);
        Context context2 = fragment.getContext();
        // The activity is only started while the fragment still has a context.
        if (context2 != null) {
            context2.startActivity(intent);
        }
    }

}
