/*
 * Wraps the fundraiser description content as a Compose function of a composer and a changed-flags
 * int. The constructor stores the data, the close action and the disbursement action. When invoke
 * runs, it either skips or builds a FundraiserDescriptionContent from those three values. It wraps
 * that content with ComposableLambdaKt.b and passes it into SurfaceKt.a.
 */
package app.campaign.fundraiserdescription;

import androidx.compose.material.SurfaceKt;

import com.alvitec.android.campaign.campaigndetail.fundraiserdescription.DisbursementNavigationAction;
import com.alvitec.android.campaign.campaigndetail.fundraiserdescription.FundraiserDescriptionCloseAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FundraiserDescriptionContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onRetry;
    public final FundraiserDescriptionData $viewModel;

    public FundraiserDescriptionContentLambda(FundraiserDescriptionData fundraiserDescriptionData, FundraiserDescriptionCloseAction function0, DisbursementNavigationAction function02) {
        super(2);
        this.$viewModel = fundraiserDescriptionData;
        this.$onBack = function0;
        this.$onRetry = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // nothing changed and the composer may skip
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // These casts always hold because the constructor accepts only these two action types
            // for the Function0 fields.
            FundraiserDescriptionCloseAction onBack = (FundraiserDescriptionCloseAction) this.$onBack;
            DisbursementNavigationAction onRetry = (DisbursementNavigationAction) this.$onRetry;
            SurfaceKt.a(null, null, 0L, 0L, null, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, 688724585, new FundraiserDescriptionContent(this.$viewModel, onBack, onRetry)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
