package core.coroutines;

import flow.FlowFactory;
import flow.MutableEventFlow;
import flow.ReadOnlyEventFlow;

import org.jetbrains.annotations.NotNull;

public final class EventFlows {

    @NotNull
    public static final MutableEventFlow eventFlow = FlowFactory.create(0, 7, null);

    /**
     * Read-only view of eventFlow; emissions go through eventFlow.
     */
    @NotNull
    public static final ReadOnlyEventFlow eventStream = new ReadOnlyEventFlow<>(eventFlow);
}
