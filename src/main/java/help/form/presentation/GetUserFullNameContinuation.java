package help.form.presentation;

import org.jetbrains.annotations.NotNull;

@ap.e_2(c = "com.alvitec.android.help.form.presentation.HelpFormViewModel", f = "HelpFormViewModel.kt", l = 284, m = "getUserFullName")
public final class GetUserFullNameContinuation extends ap.c_2 {
    public HelpFormViewModel L$0;
    public int label;
    public Object result;
    public final HelpFormViewModel viewModel;

    public GetUserFullNameContinuation(HelpFormViewModel helpFormViewModel, Yo.a_2<? super GetUserFullNameContinuation> $completion) {
        super((Yo.a_2) $completion);
        this.viewModel = helpFormViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit marks this continuation as resumed, so getUserFullName reuses it
        // and continues from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return HelpFormViewModel.getUserFullName(this.viewModel, this);
    }
}
