package app.lifecycle.callbacks;

/**
 * The host of the auto-donation sheet: told when the sheet closes, so that it reloads the
 * auto-donation status.
 */
public interface LifecycleCallback {
   void onReloadEvsaZaStatus();
}
