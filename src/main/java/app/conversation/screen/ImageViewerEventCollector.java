/*
 * Collects screen states from a flow for the image viewer and passes each one to its coordinator's
 * renderer, wrapped in an ImageViewerRenderingUpdate with that coordinator, returning Unit without
 * suspending.
 */
package app.conversation.screen;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ImageViewerEventCollector<T> implements FlowCollector {
    public final ImageViewerScreenCoordinator coordinator;

    public ImageViewerEventCollector(ImageViewerScreenCoordinator imageViewerScreenCoordinator) {
        this.coordinator = imageViewerScreenCoordinator;
    }

    @Override
    public final Object emit(Object value, Continuation continuation2) {
        // A value that is not a ConversationScreenState throws ClassCastException.
        ConversationScreenState state = (ConversationScreenState) value;
        ImageViewerScreenCoordinator imageViewerScreenCoordinator = this.coordinator;

        imageViewerScreenCoordinator.renderer.dispatch(new ImageViewerRenderingUpdate(imageViewerScreenCoordinator, state));

        return Unit.INSTANCE;
    }
}
