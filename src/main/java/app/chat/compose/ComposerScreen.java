/*
 * Stores every argument of one MessageComposerContent call, including its changed and defaults bit
 * sets, and replays that call when invoked with a Composer. The callbacks are kept as plain
 * function types and cast back to c_2 and d_2 on replay. The constructor only accepts those types
 * and the fields are final, so the casts always match.
 */
package app.chat.compose;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import zendesk.messaging.android.internal.conversationscreen.c_2;
import zendesk.messaging.android.internal.conversationscreen.d_2;

public final class ComposerScreen extends Lambda implements Function2 {

    public final boolean enabled;
    public final String hint;
    public final Function1<String, Unit> onTextChange;
    public final boolean attachEnabled;
    public final boolean sendEnabled;
    public final long maxHeight;
    public final long minHeight;
    public final long padding;
    public final Function0<Unit> onAttachClick;
    public final Function1<String, Unit> onSend;
    public final Modifier modifier;
    /**
     * Changed-parameter bits of the original call; bit 0 is added to them on replay.
     */
    public final int changed;
    /**
     * Second bit set of the original call; it is passed through updateChangedFlags on replay
     * without the added bit 0.
     */
    public final int defaults;

    public ComposerScreen(boolean enabled, String hint, c_2 textChangeCallback, boolean attachEnabled, boolean sendEnabled, long maxHeight, long minHeight, long padding, Function0 onAttachClick, d_2 sendCallback, Modifier modifier, int changed, int defaults) {
        super(2);
        this.enabled = enabled;
        this.hint = hint;
        this.onTextChange = textChangeCallback;
        this.attachEnabled = attachEnabled;
        this.sendEnabled = sendEnabled;
        this.maxHeight = maxHeight;
        this.minHeight = minHeight;
        this.padding = padding;
        this.onAttachClick = onAttachClick;
        this.onSend = sendCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the changed bits get bit 0, which forces the replayed body to run; the defaults
        // bits are rewritten but otherwise left as captured.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        MessageComposerContentKt.MessageComposerContent(this.enabled, this.hint, (c_2) this.onTextChange, this.attachEnabled, this.sendEnabled, this.maxHeight, this.minHeight, this.padding, this.onAttachClick, (d_2) this.onSend, this.modifier, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
