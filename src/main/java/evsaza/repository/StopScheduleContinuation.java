/*
 * Coroutine continuation for EvsaZaRepositoryImpl.stopSchedule: it keeps the repository, a label
 * field and the last result, and each resume re-enters stopSchedule with itself.
 */
package evsaza.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.evsaza.service.domain.repository.EvsaZaRepositoryImpl", f = "EvsaZaRepositoryImpl.kt", l = 272, m = "stopSchedule")
public final class StopScheduleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EvsaZaRepositoryImpl repository;
    public int label;
    public Object result;

    public StopScheduleContinuation(EvsaZaRepositoryImpl repository, kotlin.coroutines.Continuation<? super StopScheduleContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return repository.stopSchedule(0, null, this);
    }
}
