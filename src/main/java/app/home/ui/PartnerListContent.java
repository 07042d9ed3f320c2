/*
 * Calls CategorySectionsKt.CategoryGrid with a stored title, subtitle, category list and action
 * callback. Each time Compose invokes it, bit 0 of the saved flags is forced on through
 * updateChangedFlags.
 */
package app.home.ui;

import java.util.List;

import app.campaign.model2.Category2;
import app.doa.FeedAction;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PartnerListContent extends Lambda implements Function2 {

    public final String title;
    public final String subtitle;
    public final List<Category2> categories;
    /**
     * Receives the feed actions raised inside the grid.
     */
    public final Function1<FeedAction, Unit> onAction;
    public final int changed;

    /**
     * The flags come first in the constructor, while CategoryGrid takes the fields first and the
     * flags last.
     */
    public PartnerListContent(int changed, String str, String str2, List list, Function1 function1) {
        super(2);
        this.title = str;
        this.subtitle = str2;
        this.categories = list;
        this.onAction = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        List<Category2> categories = this.categories;
        Function1<FeedAction, Unit> onAction = this.onAction;
        CategorySectionsKt.CategoryGrid(this.title, this.subtitle, categories, onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
