/*
 * Keeps the suspended state of SearchViewModel.fetchCampaignResults between suspension points. On
 * resume, invokeSuspend records the incoming result, flags label and calls fetchCampaignResults
 * again with the owning view model and this object, so the call picks up where it stopped.
 */
package search.ui;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.alvitec.android.search.feature.SearchViewModel;

@DebugMetadata(c = "com.alvitec.android.search.feature.SearchViewModel", f = "SearchViewModel.kt", l = 683, m = "loadSearchCampaignRecommendationResult")
public final class LoadCampaignRecommendationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchViewModel this$0;

    public LoadCampaignRecommendationContinuation(SearchViewModel searchViewModel, kotlin.coroutines.Continuation<? super LoadCampaignRecommendationContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this instance as a resumed continuation rather than a fresh
        // one; the other label bits are kept.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.fetchCampaignResults(this.this$0, this);
    }
}
