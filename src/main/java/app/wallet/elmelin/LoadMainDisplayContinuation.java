package app.wallet.elmelin;

import ap.c_2;
import ap.e_2;

import com.alvitec.android.wallet.ui.elmelin.detail.ElmeLinDetailViewModel;

import org.jetbrains.annotations.NotNull;

import Yo.a_2;

@e_2(
        c = "com.alvitec.android.wallet.ui.elmelin.detail.ElmeLinDetailViewModel",
        f = "ElmeLinDetailViewModel.kt",
        l = {89, 89},
        m = "loadMainDisplay"
)
public final class LoadMainDisplayContinuation extends c_2 {
    public int label;
    public final ElmeLinDetailViewModel outerViewModel;
    public ElmeLinDetailViewModel viewModel;
    public Object result;

    public LoadMainDisplayContinuation(ElmeLinDetailViewModel elmeLinDetailViewModel, a_2<? super LoadMainDisplayContinuation> continuation) {
        super((a_2) continuation);
        this.outerViewModel = elmeLinDetailViewModel;
    }

    // Stores the result and sets the top bit of label, keeping its lower bits. It then re-enters
    // loadMainDisplay with outerViewModel and this object, not with viewModel.
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ElmeLinDetailViewModel.loadMainDisplay(this.outerViewModel, this);
    }
}
