/*
 * Sends the integer at the picker's current page to onValueSelected.
 */
package app.ui.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.pager.PagerState;
import pager.PickerScope;

public final class ItemSelector extends Lambda implements Function0 {
    public final Function1<Integer, Unit> onValueSelected;
    public final List<Integer> values;
    public final PagerState pagerState;

    public ItemSelector(PickerScope pickerScope, List list, Function1 function1) {
        super(0);
        this.onValueSelected = function1;
        this.values = list;
        this.pagerState = pickerScope;
    }

    @Override
    public final Object invoke() {
        int currentPage = this.pagerState.getCurrentPage();
        // Unlike InitialTimeSelector there is no fallback here: the current page must be a valid
        // index into values, or List.get throws IndexOutOfBoundsException. With values [5, 10, 15]
        // and page 1, 10 is sent.
        Object obj = this.values.get(currentPage);
        ((Function1) this.onValueSelected).invoke(obj);
        return Unit.INSTANCE;
    }
}
