/*
 * Captures the arguments of one TypingDebouncer call (the current text, the c_2 text-change
 * callback and the color) and replays it with bit 0 set on its changed flags when invoked with a
 * Composer.
 */
package app.chat.compose;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import zendesk.messaging.android.internal.conversationscreen.c_2;

public final class ComposerTextWrapper extends Lambda implements Function2 {

    public final String text;
    public final Function1<String, Unit> onTextChange;
    public final long color;
    public final int changed;

    public ComposerTextWrapper(String str, c_2 textChangeCallback, long color, int changed) {
        super(2);
        this.text = str;
        // Stored under the Function1 type but assigned only from a c_2 in the constructor, so the
        // cast back in invoke holds.
        this.onTextChange = textChangeCallback;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MessageComposerContentKt.TypingDebouncer(this.text, (c_2) this.onTextChange, this.color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
