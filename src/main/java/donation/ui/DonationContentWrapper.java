/*
 * Replays one of two composables from captured arguments, chosen by variant. The DonationInfoItem
 * constructor sets 0 and leads to WeightedContainer, and the Integer constructor sets 1 and leads
 * to YearPicker. Because $data and $select are typed loosely, each cast in invoke relies on the
 * constructor that set the variant.
 */
package donation.ui;

import H.B0_2;

import kotlin.Function;

import app.calendar.picker.YearPickerKt;
import app.providers2.DonationInfoItem;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DonationContentWrapper extends Lambda implements Function2 {
    public B0_2 state;
    public final int variant;
    public final Object $data;
    public final Function $select;
    public final int $$changed;

    public DonationContentWrapper(DonationInfoItem donationInfoItem, Function0 function0, int i) {
        this.variant = 0;
        this.$data = donationInfoItem;
        this.$select = function0;
        this.$$changed = i;
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Bridge for the generic Function2 signature: it unpacks the composer and the Number-boxed
        // flags and returns Unit.
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer it$iv, int i) {
        switch (this.variant) {
            case 0:
                DonationComposablesKt.WeightedContainer((DonationInfoItem) this.$data, (Function0) this.$select, it$iv, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            // Any variant other than 0 lands here; the constructors only ever set 1 alongside an
            // Integer and a Function1.
            default:
                YearPickerKt.YearPicker((Integer) this.$data, (Function1) this.$select, it$iv, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }

    public DonationContentWrapper(Integer integer, Function1 function1, int i) {
        this.variant = 1;
        this.$data = integer;
        this.$select = function1;
        this.$$changed = i;
        super(2);
    }
}
