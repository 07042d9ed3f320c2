/*
 * Restart lambda whose body is chosen by $switching_field, which each constructor fixes. Value 0
 * calls FundraiserDescriptionScreen.DescriptionScreen again with the stored data and actions.
 * Value 1 passes the stored Function0, g1_2 value and composable lambda to k_2.a. The fields are
 * typed loosely, so each branch casts them back. The casts hold only for objects stored by the
 * constructor that set the same switch value.
 */
package app.campaign.fundraiserdescription;

import S.g1_2;

import V.k_2;

import com.alvitec.android.campaign.campaigndetail.fundraiserdescription.DisbursementNavigationAction;
import com.alvitec.android.campaign.campaigndetail.fundraiserdescription.FundraiserDescriptionCloseAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FundraiserDescriptionPreviewLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int $$changed;
    public final Function0 $onBack;
    public final kotlin.Function $onRetry;
    /**
     * Set to 0 by the description constructor and to 1 by the other one. Invoke's default branch
     * handles 1 and any other value.
     */
    public final int $switching_field;
    public final Object $viewModel;

    public FundraiserDescriptionPreviewLambda(FundraiserDescriptionData fundraiserDescriptionData, FundraiserDescriptionCloseAction function0, DisbursementNavigationAction function02, int i) {
        super(2);
        this.$switching_field = 0;
        this.$viewModel = fundraiserDescriptionData;
        this.$onBack = function0;
        this.$onRetry = function02;
        this.$$changed = i;
    }

    /**
     * Reuses $viewModel and $onRetry for a g1_2 value and a composable lambda, so these field
     * names do not describe what this case holds.
     */
    public FundraiserDescriptionPreviewLambda(Function0 function0, g1_2 state, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda, int i) {
        super(2);
        this.$switching_field = 1;
        this.$onBack = function0;
        this.$viewModel = state;
        this.$onRetry = composableLambda;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$switching_field;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0: {
                // Saved flags are ORed with 1 before updateChangedFlags. For example, 4 becomes 5.
                // The int passed to invoke is read and dropped.
                int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                FundraiserDescriptionCloseAction fundraiserDescriptionCloseAction = (FundraiserDescriptionCloseAction) this.$onBack;
                DisbursementNavigationAction disbursementNavigationAction = (DisbursementNavigationAction) this.$onRetry;
                FundraiserDescriptionScreen.DescriptionScreen((FundraiserDescriptionData) this.$viewModel, fundraiserDescriptionCloseAction, disbursementNavigationAction, composer, j);
                return Unit.INSTANCE;
            }
            default: {
                int j2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Casts match only what the second constructor stored.
                k_2.a(this.$onBack, (g1_2) this.$viewModel, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.$onRetry, composer, j2);
                return Unit.INSTANCE;
            }
        }
    }
}
