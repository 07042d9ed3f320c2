/*
 * Holds the paused state of the view model's submit call, which has several suspension points. The
 * fields keep values across those points. On resumption it stores the result, sets the top bit of
 * label and calls the static submit again with itself.
 */
package help.form.presentation;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.help.form.presentation.HelpFormViewModel", f = "HelpFormViewModel.kt", l = {304, 313, 316, 318}, m = "submit")
public final class SubmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HelpFormViewModel L$0;
    public Object L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public Object L$6;
    public int label;
    public Object result;
    public final HelpFormViewModel viewModel;

    public SubmitContinuation(HelpFormViewModel helpFormViewModel, kotlin.coroutines.Continuation<? super SubmitContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.viewModel = helpFormViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // On re-entry this object carries all the state, and the six other arguments are passed as
        // null.
        return HelpFormViewModel.submit(this.viewModel, null, null, null, null, null, null, this);
    }
}
