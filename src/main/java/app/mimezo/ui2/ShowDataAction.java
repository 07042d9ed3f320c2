/*
 * No-argument callback tied to one confirmation state. Each invoke reads the mimezoId from that
 * MimezoState.Confirm, wraps it in a new Intent.Delete and sends it to the captured fragment
 * through sendIntent.
 */
package app.mimezo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.mimezo.ui2.AllMimezoViewModel.Intent;

import app.mimezo.state.MimezoState;

public final class ShowDataAction extends Lambda implements Function0 {
    public ShowDataAction(MimezoFragment mimezoFragment, MimezoState.Confirm deleteDetail) {
        super(0);
        this.viewModel = mimezoFragment;
        this.data = deleteDetail;
    }

    public final MimezoFragment viewModel;
    public final MimezoState.Confirm data;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is read from the stored state object when the callback runs, not when it is
        // built.
        Intent.Delete delete = new Intent.Delete(this.data.getMimezoId());
        MimezoFragment.Companion companion = MimezoFragment.Companion;
        this.viewModel.sendIntent(delete);
        return Unit.INSTANCE;
    }
}
