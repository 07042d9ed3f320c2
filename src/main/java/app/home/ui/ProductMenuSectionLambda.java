/*
 * Function2 that re-calls ImpactSectionKt.ImageSection with a title, description, image list and
 * event handler captured from the first call, passing on the saved flags with bit 0 set.
 */
package app.home.ui;

import java.util.List;

import app.doa.FeedAction;
import app.home.ImageContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductMenuSectionLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final String $description;
    public final Function1<FeedAction, Unit> $onEvent;
    public final List<ImageContent> $this_with;
    public final String $title;
    public final int $$changed;

    /**
     * The flags come first here but last in the call; title and description are both Strings, so
     * swapping them would compile but show the wrong text.
     */
    public ProductMenuSectionLambda(int i, String str, String str2, List list, Function1 function1) {
        super(2);
        this.$this_with = list;
        this.$title = str;
        this.$description = str2;
        this.$onEvent = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        String str = this.$description;
        Function1<FeedAction, Unit> function1 = this.$onEvent;
        List<ImageContent> list = this.$this_with;
        ImpactSectionKt.ImageSection(this.$title, str, list, function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
