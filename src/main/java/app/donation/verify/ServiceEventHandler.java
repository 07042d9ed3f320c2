package app.donation.verify;

import com.alvitec.android.donation.databinding.ActivityVerifyDonationBinding;

/**
 * The verify-donation amount watcher's handler: target must be an ActivityVerifyDonationBinding.
 * (The minified build merged library callbacks into this class too: Gson's instance creator,
 * a measurement event listener and a DI provider; no code of the app reaches those roles, and
 * their library types are not in the tree, so only the app's role is kept.)
 */
public final class ServiceEventHandler {
    public final Object target;

    public ServiceEventHandler(Object target) {
        this.target = target;
    }

    /**
     * 8 is View.GONE; target must be an ActivityVerifyDonationBinding.
     */
    public void hideNominalError() {
        ((ActivityVerifyDonationBinding) this.target).textViewErrorNominal.setVisibility(8);
    }
}
