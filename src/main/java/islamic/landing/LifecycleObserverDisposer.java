/*
 * Cleanup result for a DisposableEffect: when Compose disposes the effect, it detaches the stored
 * IslamicLandingLifecycleObserver from the owner's lifecycle, so the observer stops receiving
 * lifecycle events once the effect leaves the composition.
 */
package islamic.landing;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposer implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final IslamicLandingLifecycleObserver observer;

    public LifecycleObserverDisposer(LifecycleOwner lifecycleOwner, IslamicLandingLifecycleObserver observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
