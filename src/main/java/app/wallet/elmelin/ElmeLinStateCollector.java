/*
 * Receives screen events through its a method and applies them to an ElmeLinDetailViewModel. A
 * TopUpEvent is wrapped in SetDisplayState and passed to stopElmeLin, and a
 * SetPendingStopDialogDescription has its description stored as reasonText. Any other type passes
 * the first check untouched.
 */
package app.wallet.elmelin;

import com.alvitec.android.wallet.ui.elmelin.detail.ElmeLinDetailViewModel;
import com.alvitec.android.wallet.ui.elmelin.detail.SetDisplayState;

import kotlin.Unit;

import topup.state.ScreenEvent;
import topup.state.SetPendingStopDialogDescription;
import topup.state.TopUpEvent;
import topup.state.InstanceHolders;

import Kq.j_2;

import kotlin.coroutines.Continuation;

public final class ElmeLinStateCollector<T> implements j_2 {

    public final ElmeLinDetailViewModel viewModel;

    public ElmeLinStateCollector(ElmeLinDetailViewModel elmeLinDetailViewModel) {
        this.viewModel = elmeLinDetailViewModel;
    }

    // Meneruskan event layar ke ViewModel dan menyimpan deskripsi alasan berhenti.
    @Override
    public final Object a(Object value, Continuation continuation) {
        ScreenEvent screenEvent = (ScreenEvent) value;
        // TopUpEvent is checked first, so an event of both types reaches only stopElmeLin.
        if (screenEvent instanceof TopUpEvent) {
            this.viewModel.stopElmeLin(new SetDisplayState(screenEvent));
        } else if (screenEvent instanceof SetPendingStopDialogDescription) {
            this.viewModel.reasonText = ((SetPendingStopDialogDescription) screenEvent).description;
        }
        // This check runs separately after the first, so a TopUpDetail or RetryLoad event also
        // gets stopReason with the EmptyHolder instance, on top of whatever the first branch did.
        if ((screenEvent instanceof TopUpEvent.TopUpDetail) || (screenEvent instanceof TopUpEvent.RetryLoad)) {
            this.viewModel.stopReason(InstanceHolders.EmptyHolder.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
