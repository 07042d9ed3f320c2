package evsaza.repository;

import ap.e_2;

import org.jetbrains.annotations.NotNull;

@e_2(c = "com.alvitec.android.evsaza.service.domain.repository.EvsaZaRepositoryImpl", f = "EvsaZaRepositoryImpl.kt", l = 272, m = "stopSchedule")
public final class StopScheduleContinuation extends ap.c_2 {
    public final EvsaZaRepositoryImpl repository;
    public int label;
    public Object result;

    public StopScheduleContinuation(EvsaZaRepositoryImpl repository, Yo.a_2<? super StopScheduleContinuation> continuation) {
        super((Yo.a_2) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // The result is stored before re-entry so that stopSchedule can read it from this object.
        this.result = obj;
        // Sets the sign bit of label as a flag seen by stopSchedule on re-entry. The lower label
        // bits are preserved.
        this.label |= Integer.MIN_VALUE;
        return repository.stopSchedule(0, null, this);
    }
}
