package zakat

/** What the zakat feature hands to other features' components: its navigator. */
interface ZakatDependencies {
    fun zakatNavigator(): ZakatNavigator
}
