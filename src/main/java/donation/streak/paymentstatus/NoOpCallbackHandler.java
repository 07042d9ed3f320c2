/*
 * A LifecycleDisposable whose dispose performs no work, usable wherever a disposable handle is
 * required.
 */
package donation.streak.paymentstatus;

import state.LifecycleDisposable;

public final class NoOpCallbackHandler implements LifecycleDisposable {
    public NoOpCallbackHandler() {
        super();
    }

    @Override
    public final void dispose() {
    }
}
