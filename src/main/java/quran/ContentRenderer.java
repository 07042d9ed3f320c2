/*
 * Calls one of two composables again with arguments it captured, chosen by the mode field. Mode 0
 * treats the model as quran detail state and the callback as its event function, and calls
 * QuranDetailScreen. Any other mode treats them as search categories and a search action handler,
 * and calls CategoryItem. In both branches the composer comes from the first argument and the
 * second argument is read and dropped. The stored changed flags are passed on with their low bit
 * set.
 */
package quran;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.islamic.feature.quran.detail.QuranDetailEventFunction;
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailScreenKt;
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailState;
import com.alvitec.android.search.feature.SearchActionHandler;
import com.alvitec.android.search.service.domain.model.SearchCategories;

import app.search.ui2.SearchCategoriesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer extends Lambda implements Function2 {
    public final int $$changed;
    /**
     * 0 selects the detail screen and any other value selects the category item. It also decides
     * which types the model and callback are cast to.
     */
    public final int mode;
    public final Object $model;
    public final Function1 $onClick;

    public ContentRenderer(Object model, int changed, int mode, Object onClick) {
        super(2);
        this.mode = mode;
        this.$model = model;
        // This is stored as a plain Function1 whichever branch later runs. Each branch casts it to
        // the narrower callback type it needs, so a mode whose callback does not fit that cast
        // fails with ClassCastException.
        this.$onClick = (Function1) onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (mode) {
            case 0:
                // The same flag update is repeated in each branch, so both composables get their
                // flags with the low bit set.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                QuranDetailEventFunction quranDetailEventFunction = (QuranDetailEventFunction) this.$onClick;
                QuranDetailScreenKt.QuranDetailScreen((QuranDetailState) this.$model, quranDetailEventFunction, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SearchActionHandler searchActionHandler = (SearchActionHandler) this.$onClick;
                SearchCategoriesKt.CategoryItem((SearchCategories) this.$model, searchActionHandler, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
