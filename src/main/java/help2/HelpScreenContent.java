/*
 * Composable body that draws the help screen toolbar with the localized account help title and a
 * back action that closes help through the stored HelpEffectHandler. The close action sits in the
 * composer's remembered slot, so recompositions reuse it until the handler changes. Every branch
 * returns Unit.
 */
package help2;

import app.ui.compose.ToolbarKt;

import res.StringResources;

import androidx.compose.runtime.Composer;

import com.alvitec.android.help.R;
import com.alvitec.android.help.main.CloseHelpAction;
import com.alvitec.android.help.main.HelpEffectHandler;
import com.alvitec.android.help.main.HelpViewEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HelpScreenContent extends Lambda implements Function2 {
    public final Function1<HelpViewEvent, Unit> $onClose;

    public HelpScreenContent(HelpEffectHandler helpEffectHandler) {
        super(2);
        this.$onClose = helpEffectHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        // All work is skipped only when the masked change bits equal 2 and the composer allows
        // skipping; otherwise the title and toolbar are emitted again.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            String title = StringResources.getString(R.string.account_help, composer);
            composer.startReplaceableGroup(-2000723515);
            Function1<HelpViewEvent, Unit> function1 = this.$onClose;
            boolean changed = composer.changed(function1);
            Object closeHelpAction = composer.rememberedValue();
            // remember the close action until the handler changes
            if (changed || closeHelpAction == Composer.Companion.getEmpty()) {
                // The cast holds because the only constructor stores a HelpEffectHandler in this
                // field.
                closeHelpAction = new CloseHelpAction((HelpEffectHandler) function1);
                composer.updateRememberedValue(closeHelpAction);
            }
            Function0 onBack = (Function0) closeHelpAction;
            composer.endReplaceableGroup();
            // Only title and onBack carry values here; the other arguments are null, false or
            // zero.
            ToolbarKt.Toolbar(null, title, false, false, null, null, onBack, null, null, 0.0F, composer, 0, 957);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
