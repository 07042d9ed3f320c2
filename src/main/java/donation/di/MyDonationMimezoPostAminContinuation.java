/*
 * Continuation for the suspending postAmin operation of MyDonationMimezoAction. Its fields keep
 * the action, collector, an object and two ints across suspensions. On resume, invokeSuspend
 * stores the result, sets the sign bit of continuationState and re-enters
 * MyDonationMimezoAction.handlePostAamiin with this object.
 */
package donation.di;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.alvitec.android.donation.mydonation.usecases.MyDonationMimezoAction",
        f = "MyDonationMimezoAction.kt",
        l = {102, 107, 116, 117},
        m = "postAmin"
)
public final class MyDonationMimezoPostAminContinuation extends ContinuationImpl {

    public Object amin;
    public kotlinx.coroutines.flow.FlowCollector request;
    public MyDonationMimezoAction.Action.PostAmin action;
    // Two plain int slots held beside the object fields; handlePostAamiin alone gives them
    // meaning.
    public int firstSavedInt;
    public int secondSavedInt;

    public Object result;
    // Only its sign bit is touched here, so the lower bits set by handlePostAamiin survive a
    // resume.
    public int continuationState;
    public final MyDonationMimezoAction owner;

    public MyDonationMimezoPostAminContinuation(MyDonationMimezoAction owner, Continuation<? super MyDonationMimezoPostAminContinuation> completion) {
        super((Continuation)completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.continuationState |= Integer.MIN_VALUE;
        // Both middle arguments are null; whatever handlePostAamiin returns goes straight back to
        // the caller.
        return MyDonationMimezoAction.handlePostAamiin(this.owner, null, null, this);
    }
}
