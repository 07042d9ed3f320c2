/*
 * A dialog cancel listener that turns the status callback into a DeleteMimezo intent sent through
 * the fragment. It does nothing when the dialog is cancelled.
 */
package donation.mydonation;

import app.dialog2.ConfirmationDialog;

import donation.DonationEvent;

public final class RetryListener implements ConfirmationDialog.CancelListener {
    public final DonationFragment viewModel;

    public RetryListener(DonationFragment donationFragment) {
        this.viewModel = donationFragment;
    }

    /**
     * The status code is ignored: any value sends DeleteMimezo.
     */
    @Override
    public final void onStatusCode(int i) {
        DonationEvent.DeleteMimezo deleteMimezo = DonationEvent.DeleteMimezo.INSTANCE;
        DonationFragment.Companion companion = DonationFragment.Companion;
        // The intent goes through the fragment's sendIntent rather than an IntentForwarder.
        viewModel.sendIntent(deleteMimezo);
    }

    /**
     * Cancelling sends no event, so only onStatusCode reaches the fragment.
     */
    @Override
    public final void onCancelled() {
    }
}
