/*
 * Builds each list item's key from its type: a schedule entry uses its id, and the placeholder
 * uses a fixed string. The index i is ignored.
 */
package evsaza.ui

import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM

object ItemKeyFunction : (Int, MyEvsaZaSectionItemVM.EvsaZaItem) -> Any {
        override fun invoke(
            i: Int,
            item: MyEvsaZaSectionItemVM.EvsaZaItem
        ): Any {
            return when (item) {
                is MyEvsaZaSectionItemVM.EvsaZaItem.EvsaZaItemVM -> "schedule_${item.id}"
                is MyEvsaZaSectionItemVM.EvsaZaItem.Placeholder -> "load_more"
            }
        }
    }
