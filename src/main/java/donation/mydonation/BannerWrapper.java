/*
 * A restart lambda that re-invokes showMimezoError with the callback and the changed flags
 * captured when it was created.
 */
package donation.mydonation;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerWrapper extends Lambda implements Function2 {
    public final Function0<Unit> onClick;
    public final int changed;

    /**
     * The constructor takes the flags first and the callback second, the reverse of the field
     * order.
     */
    public BannerWrapper(int i, Function0 function0) {
        super(2);
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number and then discarded. The flags passed on below come
        // from the value stored at construction, not from the composer's call.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Re-runs showMimezoError with the captured callback. Bit 0 is added to the stored flags,
        // so 0 becomes 1 and 1 stays 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MyDonationComposablesKt.showMimezoError(onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
