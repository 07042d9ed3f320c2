/*
 * Carries the intermediate state of createElmeLinParamOrNull across suspension. viewModel is fixed
 * at construction, while result and labelBits are written each time the coroutine resumes.
 */
package com.alvitec.android.wallet.ui.elmelin.process;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the state of createElmeLinParamOrNull across suspension. rawParams and result stay here
 * between calls.
 */
@DebugMetadata(c = "com.alvitec.android.wallet.ui.elmelin.process.ElmeLinProcessViewModel", f = "ElmeLinProcessViewModel.kt", l = {86}, m = "createElmeLinParamOrNull")
public final class CreateElmeLinParamContinuation extends ContinuationImpl {
    public ElmeLinProcessViewModel.Intent2.OnGoPayDeeplinkReceived rawParams;
    public Object result;
    // labelBits stores the resume point, and its top bit is set on each resume.
    public int labelBits;
    public final ElmeLinProcessViewModel viewModel;

    public CreateElmeLinParamContinuation(ElmeLinProcessViewModel elmeLinProcessViewModel, Continuation<? super CreateElmeLinParamContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = elmeLinProcessViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label of
        // 1 becomes Integer.MIN_VALUE + 1.
        this.labelBits |= Integer.MIN_VALUE;

        // Resumes by calling createElmeLinParamOrNull again with this continuation. Its return
        // value, which may be the coroutine suspension marker, is passed straight back.
        return ElmeLinProcessViewModel.createElmeLinParamOrNull(viewModel, null, this);

    }
}
