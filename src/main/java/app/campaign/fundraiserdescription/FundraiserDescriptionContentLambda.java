package app.campaign.fundraiserdescription;

import S.V3_2;

import com.alvitec.android.campaign.campaigndetail.fundraiserdescription.DisbursementNavigationAction;
import com.alvitec.android.campaign.campaigndetail.fundraiserdescription.FundraiserDescriptionCloseAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that passes the view model and both actions to FundraiserDescriptionContent
 * inside V3_2.a.
 */
public final class FundraiserDescriptionContentLambda extends ip.s_2 implements Function2 {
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
        a0.l_2 composer = (a0.l_2) obj;
        // nothing changed and the composer may skip
        if ((((Number) obj2).intValue() & 11) == 2 && composer.h()) {
            composer.D();
        } else {
            // The fields are typed as Function0 but must hold these concrete action types. Any
            // other Function0 makes the casts throw.
            FundraiserDescriptionCloseAction onBack = (FundraiserDescriptionCloseAction) this.$onBack;
            DisbursementNavigationAction onRetry = (DisbursementNavigationAction) this.$onRetry;
            V3_2.a(null, null, 0L, 0L, null, 0.0f, i0.c_2.b(composer, 688724585, new FundraiserDescriptionContent(this.$viewModel, onBack, onRetry)), composer, 1572864, 63);
        }
        return Unit.a;
    }
}
