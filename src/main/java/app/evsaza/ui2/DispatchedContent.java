/*
 * Restart lambda that takes a Composer and an int, which it reads but ignores. Depending on
 * $content it calls either ElmeLinSection with a Modifier and a Function0, or StatusLabel with a
 * String and a DonationStatus, passing the same two captured values either way.
 */
package app.evsaza.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import donation.ui.DonationStatusComposablesKt;

import app.providers2.DonationStatus;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class DispatchedContent extends Lambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int $content;
    public final Object $tmp0_rcvr;
    public final Object $$this$contentSection;
    public final int $$changed;

    /**
     * The constructor takes the flags before the selector, so new DispatchedContent(a, 6, 0, b)
     * sets $$changed to 6 and $content to 0.
     */
    public DispatchedContent(Object obj, int i, int i2, Object obj2) {
        super(2);
        this.$content = i2;
        this.$tmp0_rcvr = obj;
        this.$$this$contentSection = obj2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$content;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                Modifier modifier2 = (Modifier) this.$tmp0_rcvr;
                Function0 function0 = (Function0) this.$$this$contentSection;
                // The value 1 is ORed into $$changed before updateChangedFlags; for example, 6 | 1
                // = 7.
                int j = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ElmeLinSectionKt.ElmeLinSection(modifier2, function0, composer, j);
                return Unit.INSTANCE;
            // Every selector other than 0 lands here, so $tmp0_rcvr must then hold a String and
            // $$this$contentSection a DonationStatus.
            default:
                String str = (String) this.$tmp0_rcvr;
                DonationStatus donationStatus = (DonationStatus) this.$$this$contentSection;
                int j2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DonationStatusComposablesKt.StatusLabel(str, donationStatus, composer, j2);
                return Unit.INSTANCE;
        }
    }
}
