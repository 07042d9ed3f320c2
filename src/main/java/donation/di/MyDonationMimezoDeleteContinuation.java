/*
 * Continuation for the suspending delete operation of MyDonationMimezoAction, holding that
 * operation's saved values between suspensions. On resume, invokeSuspend stores the incoming
 * result, marks label and re-enters MyDonationMimezoAction.handleDelete with this object.
 */
package donation.di;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.alvitec.android.donation.mydonation.usecases.MyDonationMimezoAction",
        f = "MyDonationMimezoAction.kt",
        l = {65, 67, 72, 75},
        m = "delete"
)
public final class MyDonationMimezoDeleteContinuation extends ContinuationImpl {

    // Saved across suspensions together with request and payload; handleDelete reads and writes
    // these fields.
    public MyDonationMimezoAction action;
    public kotlinx.coroutines.flow.FlowCollector request;
    public Object payload;

    // Changed in invokeSuspend only by OR-ing in the sign bit, so its lower bits stay as
    // handleDelete set them.
    public int label;
    public final MyDonationMimezoAction owner;

    public MyDonationMimezoDeleteContinuation(MyDonationMimezoAction owner, Continuation<? super MyDonationMimezoDeleteContinuation> completion) {
        super((Continuation)completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.payload = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null for both middle arguments and returns handleDelete's result unchanged.
        return MyDonationMimezoAction.handleDelete(this.owner, null, null, this);
    }
}
