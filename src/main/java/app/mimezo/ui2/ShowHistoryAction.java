/*
 * No-argument callback that sends the shared Intent.ActiveDialogDismissed instance to the captured
 * fragment's sendIntent and returns Unit. The field named viewModel holds a fragment, and every
 * call passes the same singleton object.
 */
package app.mimezo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.mimezo.ui2.AllMimezoViewModel.Intent;

public final class ShowHistoryAction extends Lambda implements Function0 {
    public ShowHistoryAction(MimezoFragment mimezoFragment) {
        super(0);
        this.viewModel = mimezoFragment;
    }

    public final MimezoFragment viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Intent.ActiveDialogDismissed activeDialogDismissed =
                Intent.ActiveDialogDismissed.INSTANCE;
        MimezoFragment.Companion companion = MimezoFragment.Companion;
        this.viewModel.sendIntent(activeDialogDismissed);
        return Unit.INSTANCE;
    }
}
