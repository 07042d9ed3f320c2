package help.form.presentation;

import org.jetbrains.annotations.NotNull;

@ap.e_2(c = "com.alvitec.android.help.form.presentation.HelpFormViewModel", f = "HelpFormViewModel.kt", l = 178, m = "prefillUserData")
public final class PrefillUserDataContinuation extends ap.c_2 {
    public HelpFormViewModel L$0;
    public int label;
    public Object result;
    public final HelpFormViewModel viewModel;

    public PrefillUserDataContinuation(HelpFormViewModel helpFormViewModel, Yo.a_2<? super PrefillUserDataContinuation> $completion) {
        super((Yo.a_2) $completion);
        this.viewModel = helpFormViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit tells prefillUserData this continuation is being resumed, so it
        // reuses it and jumps back to the saved label.
        this.label |= Integer.MIN_VALUE;
        return HelpFormViewModel.prefillUserData(this.viewModel, this);
    }
}
