/*
 * Declares five named phases for sending data and passes them to the base as Before, State,
 * Transform, Render, Send. The constructor's flag alone decides what isEnabled returns.
 */
package network.pipeline;

import org.jetbrains.annotations.NotNull;

import phases.Phase;
import phases.PipelineStages;

public final class OutgoingPipelineStages extends PipelineStages<Object, RequestBuilder> {

    public final boolean enabled;

    public OutgoingPipelineStages(boolean enabled) {
        // The static phase fields are set when the class loads, before any constructor runs, so
        // they are already non-null here even though they are declared further down.
        super(BEFORE, STATE, TRANSFORM, RENDER, SEND);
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
    public static final Phase TRANSFORM = new Phase("Transform");

    @NotNull
    public static final Phase RENDER = new Phase("Render");

    @NotNull
    public static final Phase SEND = new Phase("Send");
}
