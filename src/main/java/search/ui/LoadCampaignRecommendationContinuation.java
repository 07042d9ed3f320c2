package search.ui;

import org.jetbrains.annotations.NotNull;

import ap.c_2;
import ap.e_2;

import com.alvitec.android.search.feature.SearchViewModel;

@e_2(c = "com.alvitec.android.search.feature.SearchViewModel", f = "SearchViewModel.kt", l = 683, m = "loadSearchCampaignRecommendationResult")
public final class LoadCampaignRecommendationContinuation extends c_2 {
    public Object result;
    public int label;
    public final SearchViewModel this$0;

    public LoadCampaignRecommendationContinuation(SearchViewModel searchViewModel, Yo.a_2<? super LoadCampaignRecommendationContinuation> continuation) {
        super((Yo.a_2) continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed, so the callee continues from
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.fetchCampaignResults(this.this$0, this);
    }
}
