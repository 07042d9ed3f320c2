/*
 * Holds the suspended state of AlleLorViewModel.validateZakatAmount, which has one suspension
 * point, so only the resume position in label and the resumed value in result need keeping.
 */
package app.allelor;

import coroutine.Continuation2;

import coroutineimpl.ContinuationBase;
import coroutineimpl.SuspendDebugInfo;

import org.jetbrains.annotations.NotNull;

@SuspendDebugInfo(c = "com.alvitec.android.zakat.allelor.fragment.AlleLorViewModel", f = "AlleLorViewModel.kt", l = {333}, m = "validateZakatAmount")
public final class ValidateZakatAmountContinuation extends ContinuationBase {
    public int label;
    public final AlleLorViewModel outer;
    public Object result;

    public ValidateZakatAmountContinuation(AlleLorViewModel alleLorViewModel, Continuation2<? super ValidateZakatAmountContinuation> continuation) {
        super(continuation);
        this.outer = alleLorViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Re-enters validateZakatAmount through its accessor with this object, which carries label
        // and result back into the method.
        return AlleLorViewModel.access$validateZakatAmount(this.outer, this);
    }
}
