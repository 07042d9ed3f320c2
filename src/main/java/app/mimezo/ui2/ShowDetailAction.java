package app.mimezo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import mimezo.AllMimezoViewModel.Intent2;

import tawasulstate.MimezoState;

/**
 * Click handler that asks to block the item held in the block detail.
 */
public final class ShowDetailAction extends Lambda implements Function0 {
    public ShowDetailAction(MimezoFragment mimezoFragment, MimezoState.BlockDetail blockDetail) {
        super(0);
        this.viewModel = mimezoFragment;
        this.data = blockDetail;
    }

    public final MimezoState.BlockDetail data;
    public final MimezoFragment viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is taken from the detail captured at construction, not from current state.
        Intent2.Block block = new Intent2.Block(this.data.mimezoId);
        MimezoFragment.Companion companion = MimezoFragment.Companion;
        this.viewModel.dispatchIntent(block);
        return Unit.INSTANCE;
    }
}
