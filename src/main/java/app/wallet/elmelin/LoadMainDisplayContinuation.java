/*
 * Carries the suspended state of ElmeLinDetailViewModel.loadMainDisplay. When resumed with a
 * result, it records that result and calls the static method again with the outer view model and
 * itself.
 */
package app.wallet.elmelin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.alvitec.android.wallet.ui.elmelin.detail.ElmeLinDetailViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "com.alvitec.android.wallet.ui.elmelin.detail.ElmeLinDetailViewModel",
        f = "ElmeLinDetailViewModel.kt",
        l = {89, 89},
        m = "loadMainDisplay"
)
public final class LoadMainDisplayContinuation extends ContinuationImpl {
    public int label;
    public final ElmeLinDetailViewModel outerViewModel;
    // Mutable view model slot kept apart from the final outerViewModel; nothing in this class
    // writes it.
    public ElmeLinDetailViewModel viewModel;
    public Object result;

    public LoadMainDisplayContinuation(ElmeLinDetailViewModel elmeLinDetailViewModel, Continuation<? super LoadMainDisplayContinuation> continuation) {
        super((Continuation) continuation);
        this.outerViewModel = elmeLinDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits, so a label of 2 becomes Integer.MIN_VALUE
        // + 2.
        this.label |= Integer.MIN_VALUE;
        return ElmeLinDetailViewModel.loadMainDisplay(this.outerViewModel, this);
    }
}
