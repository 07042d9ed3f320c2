package zakat

/**
 * The zakat feature's API component, as the start chain (app/di9 ViewModelComponent) takes it and
 * ZakatApiProvider looks it up in the ServiceRegistry. The home screens take its navigator.
 */
interface ZakatModule {
    fun provide(): ZakatNavigator
}
