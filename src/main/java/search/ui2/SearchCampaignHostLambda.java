/*
 * Given a Composer, re-runs CampaignSectionsKt.RecommendationSection with the captured handler. It
 * passes the captured changed flags with the low bit set, adjusted by updateChangedFlags.
 */
package search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.alvitec.android.search.feature.SearchAction;
import com.alvitec.android.search.feature.SearchActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchCampaignHostLambda extends Lambda implements Function2 {
    public final Function1<SearchAction, Unit> $onClick;
    public final int $$changed;

    public SearchCampaignHostLambda(SearchActionHandler searchActionHandler, int i) {
        super(2);
        this.$onClick = searchActionHandler;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The Function1 field is cast back to SearchActionHandler. The constructor accepts only
        // that type, so the cast matches what was stored.
        CampaignSectionsKt.RecommendationSection((SearchActionHandler) this.$onClick, (Composer) obj, $changed);
        return Unit.INSTANCE;
    }
}
