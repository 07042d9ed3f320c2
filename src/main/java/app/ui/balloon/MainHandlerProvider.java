/*
 * Each invoke creates a new Handler bound to the main Looper, so work posted to it runs on the
 * main thread.
 */
package app.ui.balloon;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class MainHandlerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
