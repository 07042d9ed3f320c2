package app.lifecycle.callbacks;

/**
 * Callback with a single start hook that takes no arguments.
 */
public interface LifecycleCallback {
   void onStart();
}
