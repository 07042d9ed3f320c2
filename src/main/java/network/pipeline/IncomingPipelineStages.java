/*
 * Declares five named phases for handling incoming data and passes them to the base as Before,
 * State, Monitoring, Engine, Receive. The constructor's flag alone decides what isEnabled returns.
 */
package network.pipeline;

import org.jetbrains.annotations.NotNull;

import phases.Phase;
import phases.PipelineStages;

public final class IncomingPipelineStages extends PipelineStages<Object, RequestBuilder> {

    public final boolean enabled;

    public IncomingPipelineStages(boolean enabled) {
        // The static phase fields are set when the class loads, before any constructor runs, so
        // they are already non-null here even though they are declared below.
        super(BEFORE, STATE, MONITORING, ENGINE, RECEIVE);
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @NotNull
    public static final Phase BEFORE = new Phase("Before");

    @NotNull
    public static final Phase STATE = new Phase("State");

    @NotNull
    public static final Phase MONITORING = new Phase("Monitoring");

    @NotNull
    public static final Phase ENGINE = new Phase("Engine");

    @NotNull
    public static final Phase RECEIVE = new Phase("Receive");
}
