/*
 * Holds the suspended state of AuthenticationRepositoryImpl.updateAccountRequestOtp; on resume it
 * stores the delivered result, marks label and calls that method again with itself, so the method
 * continues from the saved step.
 */
package app.user.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.user.service.domain.repository.AuthenticationRepositoryImpl", f = "AuthenticationRepositoryImpl.kt", l = {363}, m = "updateAccountRequestOtp")
public final class UpdateAccountRequestOtpContinuation extends ContinuationImpl {
    // Holds the value or failure delivered on resume, for updateAccountRequestOtp to read after it
    // is re-entered.
    public Object result;

    public int label;

    public final AuthenticationRepositoryImpl repository;

    public UpdateAccountRequestOtpContinuation(AuthenticationRepositoryImpl repository, Continuation<? super UpdateAccountRequestOtpContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit keeps the low step bits and marks a resume; for example label 1
        // becomes -2147483647, so the step can still be recovered from it.
        label = (label | Integer.MIN_VALUE);
        return repository.updateAccountRequestOtp(this);
    }
}
