/*
 * Restart body shared by two composables and chosen by $mode: 0 redraws
 * ProductMenuKt.ProductMenuItem for a MenuItem2, and any other value redraws
 * ComponentsKt.TextLinkButton for a String. In both cases the incoming number is dropped. The
 * captured $changed with its lowest bit set goes through updateChangedFlags instead.
 */
package app.home.ui;

import app.home.MenuItem2;
import components.ComponentsKt;
import core.util.ReceiverScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeBlock extends Lambda implements Function2 {
    public final int $mode;
    /**
     * Must be a MenuItem2 in mode 0 and a String in any other mode, or the cast in invoke throws.
     */
    public final Object $value;
    /**
     * Stored as a ReceiverScope but cast to ItemClickAction in mode 0 and to Function1 otherwise.
     */
    public final ReceiverScope $content;
    public final int $changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.$mode;
        Composer c = (Composer) obj;
        ((Number) obj2).intValue();
        switch (mode) {
            case 0: {
                int changed2 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                ItemClickAction onClick2 = (ItemClickAction) (Function0) this.$content;
                ProductMenuKt.ProductMenuItem((MenuItem2) this.$value, onClick2, c, changed2);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                ComponentsKt.TextLinkButton((String) this.$value, (Function1) this.$content, c, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order differs from the field order: value, content, flags, and the mode last.
     */
    public RecomposeBlock(Object obj, ReceiverScope receiverScope, int i, int i2) {
        super(2);
        this.$mode = i2;
        this.$value = obj;
        this.$content = receiverScope;
        this.$changed = i;
    }
}
