/*
 * Keeps the suspended state of ImageViewerScreenCoordinator.init so the call can be resumed: on
 * each resume the incoming value is saved in result, the label is flagged, and init is entered
 * again with this object.
 */
package app.conversation.screen;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ImageViewerScreenCoordinator", f = "ImageViewerScreenCoordinator.kt", l = {35}, m = "init")
public final class ImageViewerInitContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    // The coordinator whose init is entered again; it is fixed at construction and reused on every
    // resume.
    public final ImageViewerScreenCoordinator coordinator;

    public ImageViewerInitContinuation(ImageViewerScreenCoordinator coordinator, Continuation<? super ImageViewerInitContinuation> continuation2) {
        super((Continuation) continuation2);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks the state machine as resumed.
        this.labelState |= Integer.MIN_VALUE;
        // Passes on whatever init returns, so a completed init reaches the caller directly.
        return this.coordinator.init(this);
    }
}
