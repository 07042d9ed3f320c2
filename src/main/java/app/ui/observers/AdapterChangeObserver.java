/*
 * RecyclerView adapter observer that turns every change notification into a call to one
 * no-argument callback, whatever positions or payload are reported.
 */
package app.ui.observers;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdapterChangeObserver extends RecyclerView.g_2 {
    public final Function0<Unit> callback;

    /**
     * The AdapterWatcher.ChangeCallback argument is stored as a plain Function0, so only its
     * invoke is ever used.
     */
    public AdapterChangeObserver(AdapterWatcher.ChangeCallback changeCallback) {
        this.callback = changeCallback;
    }

    @Override
    public final void a() {
        this.callback.invoke();
    }

    @Override
    public final void b(int i, int i2) {
        this.callback.invoke();
    }

    @Override
    public final void c(int i, int i2, Object obj) {
        // The payload variant first delegates to b, which already invokes the callback, and then
        // invokes it again, so one notification of this kind runs the callback twice.
        b(i, i2);
        this.callback.invoke();
    }

    @Override
    public final void d(int i, int i2) {
        this.callback.invoke();
    }

    @Override
    public final void e(int i, int i2) {
        this.callback.invoke();
    }

    @Override
    public final void f(int i, int i2) {
        this.callback.invoke();
    }
}
