package app.evsaza.ui

import app.evsaza.event.EvsaZaListEvent
import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM.EvsaZaItem
import kotlin.jvm.internal.Lambda

class EvsaZaScopeLambda(
    private val onClick: (EvsaZaListEvent) -> Unit
) : Lambda<Unit>(1), (EvsaZaItem.EvsaZaItemVM) -> Unit {
    override fun invoke(evsaZa: EvsaZaItem.EvsaZaItemVM) {
        // Wraps the tapped item in CurrentADClick so one shared handler receives every list event.
        onClick(EvsaZaListEvent.CurrentADClick(evsaZa))
    }
}
