/*
 * Holds the suspended state of getDownloadRiplayPersonal: the repository instance, the value
 * delivered on resume and the label recording which step to continue from.
 */
package app.insurance.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.insurance.service.domain.repository.InsuranceRepositoryImpl", f = "InsuranceRepositoryImpl.kt", l = 250, m = "getDownloadRiplayPersonal")
public final class GetDownloadRiplayPersonalContinuation extends ContinuationImpl {
	public final InsuranceRepositoryImpl repository;
	public int label;
	public Object result;

	public GetDownloadRiplayPersonalContinuation(InsuranceRepositoryImpl repository, Continuation<? super GetDownloadRiplayPersonalContinuation> continuation) {
		super((Continuation) continuation);
		this.repository = repository;
	}

	@Override
	public final Object invokeSuspend(@NotNull Object result) {
		this.result = result;
		// The sign bit flags this call as a resumption while the lower bits still hold the step,
		// so re-entering the method with this same object continues the earlier call rather than
		// starting over.
		this.label |= Integer.MIN_VALUE;
		return this.repository.getDownloadRiplayPersonal(null, this);
	}
}
