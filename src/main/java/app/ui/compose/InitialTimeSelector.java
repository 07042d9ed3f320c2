/*
 * Reports the time under the picker's current page to onTimeSelected, falling back so that a value
 * is always delivered.
 */
package app.ui.compose;

import com.alvitec.commonmodel.KtbsTime;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.collections3.CollectionsKt2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.pager.PagerState;
import pager.PickerScope;

public final class InitialTimeSelector extends Lambda implements Function0 {
    public final Function1<KtbsTime, Unit> onTimeSelected;
    public final List<KtbsTime> times;
    public final PagerState pagerState;

    public InitialTimeSelector(PickerScope pickerScope, List list, Function1 function1) {
        super(0);
        this.onTimeSelected = function1;
        this.times = list;
        // The PickerScope argument is stored as a PagerState, so only its current page is used
        // here.
        this.pagerState = pickerScope;
    }

    @Override
    public final Object invoke() {
        int currentPage = this.pagerState.getCurrentPage();
        List<KtbsTime> list = this.times;
        // Fall back to the first time, then to 05:00, when the page has no entry
        KtbsTime ktbsTime = (KtbsTime) CollectionsKt2.getOrNull(currentPage, list);
        // For example, with three times and current page 5 the lookup misses and the first time is
        // sent; with an empty list KtbsTime(5, 0) is sent.
        if (ktbsTime == null) {
            ktbsTime = CollectionsKt2.firstOrNull(list);
            if (ktbsTime == null) {
                ktbsTime = new KtbsTime(5, 0);
            }
        }
        this.onTimeSelected.invoke(ktbsTime);
        return Unit.INSTANCE;
    }
}
