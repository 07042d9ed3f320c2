/*
 * Android DataSetObserver that forwards each onChanged notification to a single callback after the
 * base handler runs. Invalidation is not overridden and does not reach the callback.
 */
package app.ui.observers;

import android.database.DataSetObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DataSetChangeObserver extends DataSetObserver {
    public final Function0<Unit> callback;

    public DataSetChangeObserver(AdapterWatcher.ChangeCallback changeCallback) {
        this.callback = changeCallback;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.callback.invoke();
    }
}
