/*
 * Holds the suspended state of fetchEvsaZaUtm for one EvsaZaRemoteDataSourceImpl instance, keeping
 * the resumed value and the step label between suspensions.
 */
package lanvetra;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Continuation for fetchEvsaZaUtm. invokeSuspend re-enters that function with this same
 * object.
 */
@DebugMetadata(c = "com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl", f = "EvsaZaRemoteDataSourceImpl.kt", l = {187}, m = "getCreateEvsaZaUtm")
public final class CreateEvsaZaUtmContinuation extends ContinuationImpl {
    public final EvsaZaRemoteDataSourceImpl impl;
    public int label;
    // Stored before re-entry so fetchEvsaZaUtm can read the value it was resumed with.
    public Object result;

    public CreateEvsaZaUtmContinuation(EvsaZaRemoteDataSourceImpl evsaZaRemoteDataSourceImpl, Continuation<? super CreateEvsaZaUtmContinuation> continuation2) {
        super((Continuation) continuation2);
        this.impl = evsaZaRemoteDataSourceImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as already in use, so the re-entered
        // function can tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return EvsaZaRemoteDataSourceImpl.fetchEvsaZaUtm(this.impl, this);
    }
}
