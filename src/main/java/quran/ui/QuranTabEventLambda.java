/*
 * Calls BookmarkScreen again with the captured Quran main state and event forwarder, forcing it to
 * run, and returns Unit.
 */
package quran.ui;

import com.alvitec.android.islamic.feature.quran.main.ActivityIntentForwarder;
import com.alvitec.android.islamic.feature.quran.main.QuranMainEvent;
import com.alvitec.android.islamic.feature.quran.main.QuranMainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuranTabEventLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final QuranMainViewModel.QuranMainState $state;
    /**
     * Stored as a Function1 of QuranMainEvent, but the constructor accepts only an
     * ActivityIntentForwarder, so the cast back in invoke holds for every instance.
     */
    public final Function1<QuranMainEvent, Unit> $onEvent;
    public final int $$changed;

    public QuranTabEventLambda(QuranMainViewModel.QuranMainState quranMainState, ActivityIntentForwarder activityIntentForwarder, int i) {
        super(2);
        this.$state = quranMainState;
        this.$onEvent = activityIntentForwarder;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The caller's Int is discarded. $$changed | 1 sets Compose's force bit so BookmarkScreen
        // runs instead of skipping.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ActivityIntentForwarder onEvent = (ActivityIntentForwarder) this.$onEvent;
        BookmarkComponents.BookmarkScreen(this.$state, onEvent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
