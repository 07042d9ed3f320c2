/*
 * No-argument callback tied to one block state. Each invoke reads the mimezoId from that
 * MimezoState.Block, wraps it in a new Intent.Block and sends it to the captured fragment through
 * sendIntent.
 */
package app.mimezo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.mimezo.ui2.AllMimezoViewModel.Intent;

import app.mimezo.state.MimezoState;

public final class ShowDetailAction extends Lambda implements Function0 {
    public ShowDetailAction(MimezoFragment mimezoFragment, MimezoState.Block blockDetail) {
        super(0);
        this.viewModel = mimezoFragment;
        this.data = blockDetail;
    }

    public final MimezoState.Block data;
    public final MimezoFragment viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is read from the stored state object when the callback runs, not when it is
        // built.
        Intent.Block block = new Intent.Block(this.data.getMimezoId());
        MimezoFragment.Companion companion = MimezoFragment.Companion;
        this.viewModel.sendIntent(block);
        return Unit.INSTANCE;
    }
}
