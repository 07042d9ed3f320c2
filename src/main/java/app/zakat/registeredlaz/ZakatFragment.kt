package app.zakat.registeredlaz

/** A page of the zakat calculator; the pager tells it when it becomes the visible page (ZakatPageChangeListener). */
interface ZakatFragment {
    fun onPageVisible()
}
