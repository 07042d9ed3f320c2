package inbox.interactor;

import org.jetbrains.annotations.NotNull;

@ap.e_2(c = "com.alvitec.android.inbox.service.domain.interactor.ReadAllInbox", f = "ReadAllInbox.kt", l = 15, m = "build")
public final class ReadAllInboxBuildContinuation extends ap.c_2 {
    public int label;
    public Object result;
    public final ReadAllInbox this$0;

    public ReadAllInboxBuildContinuation(ReadAllInbox readAllInbox, Yo.a_2<? super ReadAllInboxBuildContinuation> continuation) {
        super((Yo.a_2) continuation);
        this.this$0 = readAllInbox;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the top bit without touching the low resume bits, so build treats this as a
        // resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.build(this);
    }
}
