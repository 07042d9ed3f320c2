/*
 * Replays one of two composables with a fresh Composer, chosen by the variant stored at
 * construction. Variant 0 calls LiveChatButtonKt.showLiveChat with target as a Modifier. Any other
 * value calls HelpScreenKt.HelpScreen with target as a HelpEffectHandler.
 */
package app.payment.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.util.ComposerUtils;
import app.help.ui.HelpScreenKt;

import com.alvitec.android.help.main.HelpEffectHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HelpScreenLambda extends Lambda implements Function2 {
    public final int variant;
    /**
     * Typed as Object because its real type depends on variant; a target that does not match its
     * variant fails the cast in invoke with a ClassCastException.
     */
    public final Object target;
    public final int $$changed;

    public HelpScreenLambda(int $$changed, int variant, Object target) {
        super(2);
        this.variant = variant;
        this.target = target;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0: {
                // Both branches derive the mask the same way, from $$changed with its lowest bit
                // set.
                int $changed2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                LiveChatButtonKt.showLiveChat((Modifier) this.target, composer, $changed2);
                return Unit.INSTANCE;
            }
            default: {
                int $changed2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                HelpScreenKt.HelpScreen((HelpEffectHandler) this.target, composer, $changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
