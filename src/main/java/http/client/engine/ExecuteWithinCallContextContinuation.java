/*
 * Holds the suspended state of executeWithinCallContext: the engine, the request, the last resumed
 * result and the label that records where to continue. When resumed, invokeSuspend stores the
 * result and re-enters that function with this object as its continuation.
 */
package http.client.engine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import network.HttpRequest;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.ktor.client.engine.HttpClientEngine$DefaultImpls", f = "HttpClientEngine.kt", l = {91, 100}, m = "executeWithinCallContext")
public final class ExecuteWithinCallContextContinuation extends ContinuationImpl {
    public HttpClientEngineDefaults engine;
    public HttpRequest request;
    public Object result;
    public int label;

    public ExecuteWithinCallContextContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed before re-entering it
        this.label |= 0x80000000;
        return HttpClientEngineDefaults.DefaultEngineCall.executeWithinCallContext(null, null, this);
    }
}
