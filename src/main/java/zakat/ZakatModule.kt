package zakat

/**
 * The zakat feature's API component, as the start chain (app/di9 ViewModelComponent) takes it and
 * ZakatApiProvider looks it up in the ServiceRegistry. Its callers use no member of it yet.
 */
interface ZakatModule
