/*
 * Replays one of two composables with a stored item and a Function0 callback. Kind 0 calls
 * DoaSectionKt.SectionWithError with item as a String, and any other kind calls
 * HelpScreenContent.HelpTopicRow with item as a HelpTopic. Both calls receive changed with bit 0
 * forced on.
 */
package app.home.ui;

import app.help.ui.HelpScreenContent;
import app.help.ui.HelpTopicSelectedAction;
import com.alvitec.android.help.api.model.HelpTopic;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class HelpTopicLambda extends Lambda implements Function2 {
    /**
     * Only 0 picks the section-with-error branch; every other value picks the help-topic row.
     */
    public final int kind;
    public final Object item;
    public final Function0 callback;
    public final int changed;

    public HelpTopicLambda(Object obj, Function0 function0, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.item = obj;
        this.callback = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For kind 0 item must be a String, or the cast throws.
                DoaSectionKt.SectionWithError((String) this.item, this.callback, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For this branch the callback must be a HelpTopicSelectedAction, or the cast
                // throws.
                HelpTopicSelectedAction helpTopicSelectedAction = (HelpTopicSelectedAction) this.callback;
                HelpScreenContent.HelpTopicRow((HelpTopic) this.item, helpTopicSelectedAction, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
