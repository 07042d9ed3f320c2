/*
 * Holds the paused state of the view model's getUserFullName call. When resumed, it stores the
 * result, sets the top bit of label and calls the static getUserFullName again with itself. This
 * lets the call continue from the step it reached.
 */
package help.form.presentation;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.help.form.presentation.HelpFormViewModel", f = "HelpFormViewModel.kt", l = 284, m = "getUserFullName")
public final class GetUserFullNameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HelpFormViewModel L$0;
    public int label;
    public Object result;
    public final HelpFormViewModel viewModel;

    public GetUserFullNameContinuation(HelpFormViewModel helpFormViewModel, kotlin.coroutines.Continuation<? super GetUserFullNameContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.viewModel = helpFormViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE leaves the lower bits of label intact; for example, label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return HelpFormViewModel.getUserFullName(this.viewModel, this);
    }
}
