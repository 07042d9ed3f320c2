package inbox.interactor;

import org.jetbrains.annotations.NotNull;

@ap.e_2(c = "com.alvitec.android.inbox.service.domain.interactor.SaveLastVisitInbox", f = "SaveLastVisitInbox.kt", l = 17, m = "build")
public final class SaveLastVisitInboxBuildContinuation extends ap.c_2 {
    public int label;
    public Object result;
    public final SaveLastVisitInbox this$0;

    public SaveLastVisitInboxBuildContinuation(SaveLastVisitInbox saveLastVisitInbox, Yo.a_2<? super SaveLastVisitInboxBuildContinuation> continuation) {
        super((Yo.a_2) continuation);
        this.this$0 = saveLastVisitInbox;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // result is stored before build runs again, so the resumed step can read it.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.build(this);
    }
}
