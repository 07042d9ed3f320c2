/*
 * A two-argument suspend lambda that reports, as a boxed Boolean, whether a value is present or
 * the captured o_2 body answers true to o(). invoke builds a fresh copy through create and runs it
 * at once with Unit, so no instance is reused across calls.
 */
package serialization;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.ktor.utils.io.o_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.ktor.serialization.ContentConverterKt$deserialize$result$2", f = "ContentConverter.kt", l = {}, m = "invokeSuspend")
public final class DeserializeResultLambda extends SuspendLambda implements Function2 {
    public final o_2 body;
    public Object value;

    public DeserializeResultLambda(o_2 body, Continuation<? super DeserializeResultLambda> continuation) {
        super(2, (Continuation) continuation);
        this.body = body;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        DeserializeResultLambda deserializeResultLambda = new DeserializeResultLambda(this.body, (Continuation) continuation);
        // The first lambda argument becomes value, and the second is the continuation the copy
        // resumes into.
        deserializeResultLambda.value = obj;
        return (Continuation<Unit>) (Continuation) deserializeResultLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeserializeResultLambda) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failed kotlin.Result, its exception is rethrown here.
        ResultKt.throwOnFailure(obj);
        // The check short-circuits. When value is non-null, for example a String, it returns true
        // without calling body.o(); when value is null, the answer is body.o().
        return this.value != null || this.body.o();
    }
}
