/*
 * Holds the activity, list and position needed to delete one mimezo item, and waits for a
 * confirmation dialog's answer. A confirmed dialog sends one DeleteMimezoItem intent through the
 * activity.
 */
package com.alvitec.android.mimezo.detail;

import app.dialog2.ConfirmationDialog;
import app.melrilin.MimezoItem;

import java.util.List;

/**
 * Confirming the dialog sends DeleteMimezoItem with the position and list captured here;
 * cancelling does nothing.
 */
public final class MimezoDetailItemsListener implements ConfirmationDialog.CancelListener {

    public final List<MimezoItem> items;

    public final MimezoDetailActivity activity;

    public final int position;

    public MimezoDetailItemsListener(
            final MimezoDetailActivity activity,
            final List<? extends MimezoItem> items,
            final int position) {
        this.activity = activity;
        // The cast changes only the static type. The same list object is kept, so changes the
        // caller makes later are seen in the intent.
        this.items = (List<MimezoItem>) items;
        this.position = position;
    }

    @Override
    public void onStatusCode(final int id) {
        final var items = this.items;
        final var position = this.position;
        activity.sendIntent(new MimezoDetailViewModel.Intent2.DeleteMimezoItem(position, items));
    }

    @Override
    public void onCancelled() {
        // Nothing to do on cancel.
    }
}
