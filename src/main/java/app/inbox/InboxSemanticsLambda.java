/*
 * One Function1 class serves four unrelated callbacks, chosen by the mode fixed at construction.
 * The captured object holds whatever the chosen branch needs and is cast inside that branch.
 * Passing a mode with the wrong kind of capture fails with a ClassCastException when invoked.
 */
package app.inbox;

import layout.ComposeEndHelper;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import semantics.SemanticsSetters;

import app.evsaza.ui.PlayerLogUtil;
import app.conversation.screen.ScreenTextLambda;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InboxSemanticsLambda extends Lambda implements Function1 {
    public final int mode;
    public final Object captured;

    public InboxSemanticsLambda(Object obj, int i) {
        this.mode = i;
        this.captured = obj;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 0, 1 and 2 have their own branches. Any other value, for example 3, falls to the
        // default branch, which expects a String argument and an h_2 capture.
        switch (this.mode) {
            case 0:
                // Mode 0 expects a semantics receiver and an Integer capture. Both go to
                // ComposeEndHelper.applySemantics together with the inbox-message-date-text prefix
                // and tag.
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                ComposeEndHelper.applySemantics(PlayerLogUtil.newBuilder(semanticsPropertyReceiver, "$this$semantics", "inbox-message-date-text-"), (Integer) this.captured, semanticsPropertyReceiver, semanticsPropertyReceiver, "inbox-message-date-text");
                return Unit.INSTANCE;
            case 1:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                // Mode 1 builds the content description by appending the captured String to
                // quran-tab-item-. For example, a capture of 2 gives quran-tab-item-2, while the
                // test tag stays quran-tab-item.
                SemanticsSetters.setContentDescription(semanticsPropertyReceiver2, PlayerLogUtil.newBuilder(semanticsPropertyReceiver2, "$this$semantics", "quran-tab-item-").append((String) this.captured).toString());
                SemanticsSetters.setTestTag(semanticsPropertyReceiver2, "quran-tab-item");
                return Unit.INSTANCE;
            case 2:
                // Mode 2 treats the argument as an index into the captured List and returns null
                // instead of Unit.
                int index = ((Number) obj).intValue();
                ((List) this.captured).get(index);
                return null;
            default:
                String text = (String) obj;
                // The default branch wraps the incoming text and the captured object in a new
                // ScreenTextLambda on every call.
                return new ScreenTextLambda(text, (zendesk.messaging.android.internal.conversationscreen.h_2) this.captured);
        }
    }
}
