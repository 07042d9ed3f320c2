package com.alvitec.android.mimezo.detail;

import app.dialog2.ConfirmationBottomSheet;

/**
 * Confirming the sheet asks the activity to block the author of the mimezo. It sends the id and
 * list position captured when the sheet was built.
 */
public final class MimezoDetailActionListener implements ConfirmationBottomSheet.ConfirmationListener {

    public final MimezoDetailActivity activity;

    public final String mimezoId;

    public final int position;

    public MimezoDetailActionListener(
            final int position,
            final MimezoDetailActivity activity,
            final String mimezoId) {
        this.activity = activity;
        this.mimezoId = mimezoId;
        this.position = position;
    }

    @Override
    public void onDismiss() {
        // Nothing to do when the sheet is dismissed.
    }

    /**
     * position is the value at construction; if the list shifted since, the intent still carries
     * the old index.
     */
    @Override
    public void onConfirm() {
        activity.sendIntent(new MimezoDetailViewModel.Intent2.BlockUserFromMimezo(mimezoId,
                position));
    }
}
