/*
 * The constructor used fixes $type and so what $function must be: the three-argument constructor
 * takes any type together with a Function1 or Function2, and the two-argument one forces type 1
 * with a SearchActionHandler. invoke casts $function anew on each call, so a mismatched type and
 * function fail with ClassCastException only when invoked. The list is kept as the given reference
 * and read by index.
 */
package app.payment.instructions;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.search.ui2.ListIndexCheck;
import app.search.ui2.SearchCategoriesRenderer;
import com.alvitec.android.search.feature.SearchActionHandler;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared lambda for lazy lists and grids: type 0 maps an index to a value of its item,
 * type 1 fills the search grid, any other type maps an index together with its item.
 */
public final class LazyItemsLambda extends Lambda implements Function1<Object, Object> {
    /**
     * Decides both how the invoke argument is read and which function type $function is cast to.
     */
    public final int $type;
    public final Function<?> $function;
    public final List<Object> $this_items;

    public LazyItemsLambda(int type, Function<?> function, List list) {
        super(1);
        this.$type = type;
        this.$function = function;
        this.$this_items = list;
    }

    public LazyItemsLambda(List list, SearchActionHandler searchActionHandler) {
        super(1);
        this.$type = 1;
        this.$this_items = list;
        this.$function = searchActionHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$type) {
            case 0: {
                // obj must be a Number within the list's bounds; an index out of range throws from
                // List.get.
                int index = ((Number) obj).intValue();
                Object item = this.$this_items.get(index);
                return ((Function1) this.$function).invoke(item);
            }
            case 1: {
                LazyGridScope items = (LazyGridScope) obj;
                // Throws a Kotlin null-parameter exception naming the grid receiver if the scope
                // is null.
                Intrinsics.checkNotNullParameter(items, "$this$LazyVerticalGrid");
                List<Object> list2 = this.$this_items;
                int size = list2.size();
                // Registers one grid item per list entry with null key and null span, a
                // ListIndexCheck over the list as content type, and a SearchCategoriesRenderer
                // bound to the list and handler as item content. The content is wrapped in a
                // ComposableLambdaImpl under a constant key.
                ListIndexCheck contentType = new ListIndexCheck(0, list2);
                SearchCategoriesRenderer searchActionHandler = new SearchCategoriesRenderer(list2, (SearchActionHandler) this.$function, 0);
                items.items(size, null, null, contentType, new ComposableLambdaImpl(1229287273, true, searchActionHandler));
                return Unit.INSTANCE;
            }
            default: {
                int index2 = ((Number) obj).intValue();
                // Function2.invoke takes objects, so the index is boxed; for index 2 the call is
                // function(2, list[2]).
                Integer boxedIndex = index2;
                Object item = this.$this_items.get(index2);
                return ((Function2) this.$function).invoke(boxedIndex, item);
            }
        }
    }
}
