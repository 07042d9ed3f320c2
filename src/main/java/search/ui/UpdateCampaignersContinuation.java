package search.ui;

import org.jetbrains.annotations.NotNull;

import ap.c_2;
import ap.e_2;

import com.alvitec.android.search.feature.SearchViewModel;

@e_2(c = "com.alvitec.android.search.feature.SearchViewModel", f = "SearchViewModel.kt", l = 781, m = "updateSearchCampaignersResult")
public final class UpdateCampaignersContinuation extends c_2 {
    public SearchViewModel savedViewModel;
    public String savedKeyword;
    public Object result;
    public int label;
    public final SearchViewModel this$0;

    public UpdateCampaignersContinuation(SearchViewModel searchViewModel, Yo.a_2<? super UpdateCampaignersContinuation> continuation) {
        super((Yo.a_2) continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume. The last argument is always null here.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.searchCampaigners(this, this.this$0, null);
    }
}
