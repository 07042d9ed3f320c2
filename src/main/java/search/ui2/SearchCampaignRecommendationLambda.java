/*
 * Composable body that shows an error state with a button whose click reloads the in-result
 * recommendation section. The click callback is remembered across recompositions so the same
 * instance is reused while the handler stays unchanged.
 */
package search.ui2;

import androidx.compose.runtime.Composer;
import app.ui.compose.ErrorStates;
import com.alvitec.android.search.feature.SearchAction;
import com.alvitec.android.search.feature.SearchActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchCampaignRecommendationLambda extends Lambda implements Function2 {
    public final Function1<SearchAction, Unit> $onClick;

    public SearchCampaignRecommendationLambda(SearchActionHandler searchActionHandler) {
        super(2);
        this.$onClick = searchActionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A flags value of 2 gives 2 & 11 = 2, and if the composer is skipping, the body is
        // skipped. A value of 3 gives 3, so the body runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1839389616);
            Function1<SearchAction, Unit> onClick = this.$onClick;
            boolean changed = composer.changed(onClick);
            Object it = composer.rememberedValue();
            // A new callback is built only when the handler has changed or nothing has been
            // remembered yet. Otherwise the stored instance is reused, so the button gets the same
            // function across recompositions.
            if (changed || it == Composer.Companion.getEmpty()) {
                it = new RecommendationInResultClickAction((SearchActionHandler) onClick);
                composer.updateRememberedValue(it);
            }
            Function0 function = (Function0) it;
            composer.endReplaceableGroup();
            // Only the fifth argument, the click callback, is supplied; the first four are null.
            ErrorStates.ErrorStateWithButton(null, null, null, null, function, composer, 0, 15);
        }
        return Unit.INSTANCE;
    }
}
