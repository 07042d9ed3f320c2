/*
 * Function2 that re-calls one of four composables with a Composer, chosen by classId. The
 * two-argument constructor fills $content with a fixed default object, while the three-argument
 * one stores a caller-supplied value. Cases 0 and 3 cast $content to String and Function0; cases 1
 * and 2 never read it and pass only the flags and the composer.
 */
package app.home.ui;

import app.ui.CampaignDonorRowKt;
import com.alvitec.android.payment.success.insurance.InsurancePaymentSuccessScreenKt;
import donation2.DonationImpactComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentPreviewLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int classId;
    public final Object $content;
    public final int $$changed;

    /**
     * Only id 2 gets a different default object; as invoke shows, ids 1 and 2 never read $content.
     */
    public ComponentPreviewLambda(int i, int i2) {
        super(2);
        this.classId = i2;
        switch (i2) {
            case 2:
                this.$content = H.s_2.a;
                break;
            default:
                this.$content = androidx.compose.foundation.layout.d_2.a;
                break;
        }
        this.$$changed = i;
    }

    public ComponentPreviewLambda(int i, int i2, Object obj) {
        super(2);
        this.classId = i2;
        this.$content = obj;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The class id selects which of the merged lambda bodies runs.
        switch (this.classId) {
            case 0:
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str = (String) this.$content;
                // Needs $content to be a String, so id 0 must be built with the three-argument
                // constructor.
                IslamicCornerSectionKt.RemoteImage(str, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                // In this call and the next, the flags come before the composer.
                CampaignDonorRowKt.DonorBalloon(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
                return Unit.INSTANCE;
            case 2:
                InsurancePaymentSuccessScreenKt.SuccessConfettiAnimation(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function0 function0 = (Function0) this.$content;
                // Any id other than 0, 1 or 2 runs here and casts $content to Function0, so such
                // ids go with the three-argument constructor.
                DonationImpactComponents.renderDonationErrorState(function0, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
