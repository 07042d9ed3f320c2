package zakat

/** Supplies the zakat feature's navigator. */
interface ZakatNavigatorProvider {
    fun get(): ZakatNavigator
}
