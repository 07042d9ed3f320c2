package app.mimezo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import mimezo.AllMimezoViewModel.Intent2;

import tawasulstate.MimezoState;

/**
 * Click handler that asks to delete the item held in the delete detail.
 */
public final class ShowDataAction extends Lambda implements Function0 {
    public ShowDataAction(MimezoFragment mimezoFragment, MimezoState.DeleteDetail deleteDetail) {
        super(0);
        this.viewModel = mimezoFragment;
        this.data = deleteDetail;
    }

    public final MimezoFragment viewModel;
    public final MimezoState.DeleteDetail data;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is taken from the detail captured at construction, not from current state.
        Intent2.Delete delete = new Intent2.Delete(this.data.mimezoId);
        MimezoFragment.Companion companion = MimezoFragment.Companion;
        this.viewModel.dispatchIntent(delete);
        return Unit.INSTANCE;
    }
}
