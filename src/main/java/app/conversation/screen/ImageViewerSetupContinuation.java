/*
 * Keeps the suspended state of ImageViewerActivity.setupConversationScreenViewModel so the
 * function can carry on after it awaits. Each resume stores the incoming value in result, flags
 * the label, and calls the static function again with owner and this continuation.
 */
package app.conversation.screen;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity", f = "ImageViewerActivity.kt", l = {124}, m = "setupConversationScreenViewModel")
public final class ImageViewerSetupContinuation extends ContinuationImpl {
    public ImageViewerActivity activity;
    public Object result;
    public int labelState;
    public final ImageViewerActivity owner;

    public ImageViewerSetupContinuation(ImageViewerActivity imageViewerActivity, Continuation<? super ImageViewerSetupContinuation> continuation2) {
        super((Continuation) continuation2);
        this.owner = imageViewerActivity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks the state machine as resumed.
        this.labelState |= Integer.MIN_VALUE;
        // Returns the function's own result, which is the suspension marker only if it stops
        // again.
        return ImageViewerActivity.setupConversationScreenViewModel(this.owner, this);
    }
}
