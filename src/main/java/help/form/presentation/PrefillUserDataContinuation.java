/*
 * Holds the paused state of the view model's prefillUserData call. When resumed, it stores the
 * result, sets the top bit of label and calls the static prefillUserData again with itself. The
 * call then continues from the step it had reached.
 */
package help.form.presentation;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.help.form.presentation.HelpFormViewModel", f = "HelpFormViewModel.kt", l = 178, m = "prefillUserData")
public final class PrefillUserDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HelpFormViewModel L$0;
    public int label;
    public Object result;
    public final HelpFormViewModel viewModel;

    public PrefillUserDataContinuation(HelpFormViewModel helpFormViewModel, kotlin.coroutines.Continuation<? super PrefillUserDataContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.viewModel = helpFormViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE keeps the lower bits of label; for example, label 0 becomes
        // 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return HelpFormViewModel.prefillUserData(this.viewModel, this);
    }
}
