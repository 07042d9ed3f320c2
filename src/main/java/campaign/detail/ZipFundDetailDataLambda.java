/*
 * Combines a fund-detail result and a RAB result into one GetDisplayCampaignRAB.FundDetailResult.
 * invoke builds a new instance for each pair, stores the pair in event and state, and runs
 * invokeSuspend at once, which returns without suspending. Any input outside the handled result
 * types throws ReadOnlyException.
 */
package campaign.detail;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.campaign.model2.CampaignFundDetailError;
import app.campaign.model2.CampaignFundDetailResult;
import app.campaign.model2.CampaignFundResult;
import app.campaign.model2.CampaignRABResult;
import app.campaign.model2.CampaignRABV2Error;
import app.campaign.model2.CampaignRABV2Success;

import kotlin.jvm.functions.Function3;

import core.util.ReadOnlyException;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.campaign.rabv2.usecase.GetDisplayCampaignRAB$zipCampaignRABFundDetailData$2", f = "GetDisplayCampaignRAB.kt", l = {}, m = "invokeSuspend")
public final class ZipFundDetailDataLambda extends SuspendLambda implements Function3 {
    public CampaignFundResult event;
    public CampaignRABResult state;

    // invoke passes an arity of 3: the two results plus the continuation.
    public ZipFundDetailDataLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CampaignFundResult campaignFundResult = (CampaignFundResult) obj;
        CampaignRABResult campaignRABResult = (CampaignRABResult) obj2;
        Continuation continuation = (Continuation) obj3;
        ZipFundDetailDataLambda zipFundDetailDataLambda = new ZipFundDetailDataLambda(3, continuation);
        zipFundDetailDataLambda.event = campaignFundResult;
        zipFundDetailDataLambda.state = campaignRABResult;
        return zipFundDetailDataLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failed Result; invoke passes Unit, so this check passes on
        // that path.
        ResultKt.throwOnFailure(obj);
        GetDisplayCampaignRAB.FundDetailResult success;
        CampaignFundResult campaignFundResult = (CampaignFundResult) this.event;
        CampaignRABResult campaignRABResult = (CampaignRABResult) this.state;
        // Only a successful fund detail combined with a successful RAB result yields Success
        if (campaignFundResult instanceof CampaignFundDetailError) {
            success = GetDisplayCampaignRAB.FundDetailResult.Loading.INSTANCE;
        } else {
            if (!(campaignFundResult instanceof CampaignFundDetailResult)) {
                // A fund result that is neither the error type nor the detail type throws,
                // including null, because instanceof is false for null.
                throw new ReadOnlyException(0);
            } else if (campaignRABResult instanceof CampaignRABV2Error) {
                success = GetDisplayCampaignRAB.FundDetailResult.Loading.INSTANCE;
            } else if (campaignRABResult instanceof CampaignRABV2Success) {
                // Both inputs are carried into Success unchanged, cast to their success types.
                success = new GetDisplayCampaignRAB.FundDetailResult.Success((CampaignFundDetailResult) campaignFundResult, (CampaignRABV2Success) campaignRABResult);
            } else {
                // The same happens for a RAB result of neither known type, null included.
                throw new ReadOnlyException(0);
            }
        }
        return success;
    }
}
