/*
 * A process-wide event stream, writable through eventFlow and exposed read-only as eventStream.
 */
package core.coroutines;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

public final class EventFlows {

    @NotNull
    public static final MutableSharedFlow<Object> eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    @NotNull
    public static final SharedFlow<Object> eventStream = FlowKt.asSharedFlow(eventFlow);
}
