/*
 * Answers one of four zero-argument requests chosen by kind, so its result type varies. It returns
 * the size of a List as an Integer, a Pair of Integers read from the visible list items, or Unit
 * after closing an image viewer or sending a fixed event object. target must have the type its
 * kind casts to.
 */
package app.ui.compose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt__StringsJVMKt;
import kotlin.text.StringsKt__StringsKt;

import app.collections3.CollectionsKt3;
import app.conversation.screen.ImageViewerParams;
import app.campaign.ui.InitiativeEventObjectA;
import kotlin.jvm.internal.Lambda;
import lazylist.LazyListItem;
import androidx.compose.foundation.lazy.LazyListState;

public final class ListDataProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ListDataProvider(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object objInvoke;
        switch (this.kind) {
            case 0:
                objInvoke = ((List) this.target).size();
                break;
            case 1:
                // Reads the two numbers after the first '-' of the first visible key starting with "ayah"; (1, 1) if none
                Iterable<LazyListItem> iterable = (Iterable) ((LazyListState) this.target).getLayoutInfo().getVisibleItems();
                // Presizes the list with the iterable's size when that is known, and otherwise
                // with 10.
                ArrayList arrayList = new ArrayList<>(CollectionsKt3.collectionSizeOrDefault(iterable, 10));
                for (LazyListItem item : iterable) {
                    arrayList.add(item.getKey().toString());
                }
                Iterator it = arrayList.iterator();
                Object obj;
                do {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                } while (!StringsKt__StringsJVMKt.startsWith((String) obj, "ayah", false));
                String str = (String) obj;
                if (str == null) {
                    Integer first = 1;
                    Integer second = 1;
                    objInvoke = new Pair<>(first, second);
                } else {
                    // For the key "ayah-2|7", splitting on "-" gives ["ayah", "2|7"], element 1
                    // split on "|" gives ["2", "7"], and the result is Pair(2, 7). A key without
                    // "-" or "|", or with non-numeric parts, throws instead of falling back.
                    List listSplit = StringsKt__StringsKt.split((CharSequence) StringsKt__StringsKt
                            .split(str, new String[]{"-"}, false, 0).get(1), new String[]{"|"}, false, 0);
                    Integer first = Integer.parseInt((String) listSplit.get(0));
                    Integer second = Integer.parseInt((String) listSplit.get(1));
                    objInvoke = new Pair<>(first, second);
                }
                break;
            case 2:
                ((ImageViewerParams) this.target).onClose.invoke();
                objInvoke = Unit.INSTANCE;
                break;
            default:
                InitiativeEventObjectA event = InitiativeEventObjectA.INSTANCE;
                ((Function1) this.target).invoke(event);
                objInvoke = Unit.INSTANCE;
                break;
        }
        return objInvoke;
    }
}
