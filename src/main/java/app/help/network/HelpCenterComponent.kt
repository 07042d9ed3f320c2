package app.help.network

/**
 * Holds the help-centre network graph's mimezo part, which the all-doa view model reads for its
 * state machine's data source. The Application sets it at start, with the app's HttpClient,
 * token store and network settings.
 */
object HelpCenterComponent {
    lateinit var mimezoComponent: HelpCenterRepositoryFactory
}
