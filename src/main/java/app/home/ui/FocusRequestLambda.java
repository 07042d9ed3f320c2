/*
 * Function0 with two bodies chosen by classId: id 0 just runs a wrapped Function0, and any other
 * id settles a FocusRequest. That body first filters the request's items by their match test, then
 * either reports through the controller and clears every item's focus, or moves focus to one item.
 */
package app.home.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.state2.FocusItem;
import app.state2.FocusRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusRequestLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int classId;
    public final Object $item;

    public FocusRequestLambda(Object obj, int i) {
        super(0);
        this.classId = i;
        this.$item = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((Function0) this.$item).invoke();
                return Unit.INSTANCE;
            default:
                // When every item matches, report the result and clear focus; otherwise
                // focus the first item that does not match, unless that is disabled.
                FocusRequest focusRequest = (FocusRequest) this.$item;
                ArrayList arrayList = focusRequest.items;
                // Collects the items whose matches check passes, with false as the second
                // argument, in list order.
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : arrayList) {
                    FocusItem focusItem = (FocusItem) obj;
                    if (focusItem.matches(focusItem.selector.current(), false)) {
                        arrayList2.add(obj);
                    }
                }
                ArrayList arrayList3 = focusRequest.items;
                // containsAll also holds for an empty item list, so an empty request takes this
                // branch and reports without clearing anything.
                if (arrayList2.containsAll(arrayList3)) {
                    focusRequest.controller.onFocusChanged.invoke(Vo.D_2.s0(focusRequest.order));
                    Iterator it = arrayList3.iterator();
                    while (it.hasNext()) {
                        ((FocusItem) it.next()).clearFocus();
                    }
                } else {
                    // When locked is set, a mismatch leaves focus where it is and nothing is
                    // reported.
                    boolean z = focusRequest.controller.config.locked;
                    if (!z) {
                        Object obj2 = null;
                        for (Object obj3 : arrayList3) {
                            FocusItem focusItem2 = (FocusItem) obj3;
                            if (!focusItem2.matches(focusItem2.selector.current(), false)) {
                                obj2 = obj3;
                                break;
                            }
                        }
                        if (obj2 == null) {
                            // Reached only if no item fails on this second pass, for example if
                            // matches answers differently than in the first loop.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        FocusRequest.requestFocus((FocusItem) obj2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
