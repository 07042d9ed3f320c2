/*
 * Holds the suspended state of a deserialize call: the body, the typeInfo, the resumed result and
 * a label. On resume, invokeSuspend re-enters ContentConverterUtils.deserialize with null
 * arguments and itself as the continuation.
 */
package serialization;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.reflect.typeinfo.TypeInfo;

import io.ktor.utils.io.o_2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.ktor.serialization.ContentConverterKt", f = "ContentConverter.kt", l = 123, m = "deserialize")
public final class DeserializeContinuation extends ContinuationImpl {
    public o_2 body;
    public TypeInfo typeInfo;
    public Object result;
    public int label;

    // Unusable constructor; always throws
    public DeserializeContinuation() {
        super(null);
        throw null;
    }

    public DeserializeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the top bit of label on every resume and leaves the low bits as they were.
        this.label |= Integer.MIN_VALUE;
        return ContentConverterUtils.deserialize(null, null, null, null, this);
    }
}
