/*
 * Keeps the suspended state of SearchViewModel.searchCampaigns and holds slots for a view model
 * and a keyword alongside the result and label. On resume, invokeSuspend records the result and
 * flags label. It then calls searchCampaigns again, passing this continuation first, the owning
 * view model second and null third.
 */
package search.ui;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.alvitec.android.search.feature.SearchViewModel;

@DebugMetadata(c = "com.alvitec.android.search.feature.SearchViewModel", f = "SearchViewModel.kt", l = 638, m = "updateSearchCampaignsResult")
public final class UpdateCampaignsContinuation extends ContinuationImpl {
    public SearchViewModel savedViewModel;
    public String savedKeyword;
    public Object result;
    public int label;
    public final SearchViewModel this$0;

    public UpdateCampaignsContinuation(SearchViewModel searchViewModel, kotlin.coroutines.Continuation<? super UpdateCampaignsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this instance as a resumed continuation rather than a fresh
        // one; the other label bits are kept.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.searchCampaigns(this, this.this$0, null);
    }
}
