/*
 * Keeps the suspended state of a toByteArray call: invokeSuspend stores the resumed result, marks
 * the label, and re-enters ByteChannelsKt.toByteArray with itself as the continuation.
 */
package channels.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.ktor.util.ByteChannelsKt", f = "ByteChannels.kt", l = 89, m = "toByteArray")
public final class ToByteArrayContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the top bit of label follows the Kotlin coroutine convention that tells the
        // resumed function this continuation is its own rather than a new caller's.
        this.label |= 0x80000000;
        return ByteChannelsKt.toByteArray(null, this);
    }

    // Unused stub; always throws.
    public ToByteArrayContinuation() {
        super(null);
        throw null;
    }

    public ToByteArrayContinuation(Continuation continuation) {
        super(continuation);
    }
}
