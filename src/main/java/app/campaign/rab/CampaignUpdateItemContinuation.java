/*
 * Holds the paused state of CampaignRABViewModel.updateItem so that the call can be resumed. Its
 * public fields hold a view model, a page item, a mutex, the latest result and a step label. Each
 * resume goes back into updateItem with this object.
 */
package app.campaign.rab;

import app.campaign.items.PageModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.campaign.rabv2.CampaignRABViewModel", f = "CampaignRABViewModel.kt", l = 182, m = "updateItem")
public final class CampaignUpdateItemContinuation extends ContinuationImpl {
    public CampaignRABViewModel viewModel;
    public PageModel item;
    public Mutex request;
    public Object result;
    public int label;
    public final CampaignRABViewModel owner;

    public CampaignUpdateItemContinuation(CampaignRABViewModel viewModel, Continuation<? super CampaignUpdateItemContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits as they were, so this object is
        // marked as resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        // Goes back into updateItem with the owner captured at construction, null for the item
        // argument and this object as the continuation.
        return CampaignRABViewModel.updateItem(this.owner, null, this);
    }
}
