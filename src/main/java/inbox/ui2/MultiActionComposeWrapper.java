/*
 * Restart callback for three single-argument composables, chosen by the variant number. Variant 0
 * is the inbox EmptyState with a Function0, variant 1 is ErrorState with a Function0, and any
 * other value is DetailTitle with a String.
 */
package inbox.ui2;

import app.donation.tortevex.TorteVexFooterKt;
import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessScreenKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class MultiActionComposeWrapper extends Lambda implements Function2 {
    public final int changedFlags;
    public final Object payload;
    public final int variant;

    /**
     * The payload is only cast when Compose invokes this object. A payload of the wrong type for
     * its variant therefore fails at draw time, not at construction.
     */
    public MultiActionComposeWrapper(int i, int i2, Object obj) {
        super(2);
        this.variant = i2;
        this.payload = obj;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                InboxComposablesKt.EmptyState((Function0) this.payload, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                function0 = (Function0) this.payload;
                ElmeLinSuccessScreenKt.ErrorState(function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                String str = (String) this.payload;
                TorteVexFooterKt.DetailTitle(str, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
