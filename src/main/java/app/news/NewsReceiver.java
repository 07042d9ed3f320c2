/*
 * A broadcast receiver that calls ComponentsKt.buildAppComponent each time an instance is
 * constructed.
 */
package app.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.component.ComponentsKt;

public final class NewsReceiver extends BroadcastReceiver {
    public NewsReceiver() {
        ComponentsKt.buildAppComponent();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
