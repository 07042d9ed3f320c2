/*
 * Holds the suspended state of a blockMimezoFromUser call on a MimezoRepositoryImpl. When resumed,
 * it stores the result, marks the label and hands control back to that repository method, with
 * itself as the continuation.
 */
package app.mimezo.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "com.alvitec.android.mimezo.service.domain.repository.MimezoRepositoryImpl",
        f = "MimezoRepositoryImpl.kt",
        l = {130},
        m = "blockMimezoFromUser"
)
public final class BlockMimezoFromUserContinuation extends ContinuationImpl {
    public int label;
    // Repository whose blockMimezoFromUser method is re-entered on every resume.
    public final MimezoRepositoryImpl repository;
    public Object result;

    public BlockMimezoFromUserContinuation(MimezoRepositoryImpl mimezoRepositoryImpl, Continuation<? super BlockMimezoFromUserContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = mimezoRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        // Re-enters blockMimezoFromUser with this object, passing 0 and null for the id and user.
        return this.repository.blockMimezoFromUser(0, null, this);
    }
}
