// Stand-in for the component settings of the Zendesk messaging SDK, which no registry here serves.
// A plain stand-in: it holds the base URL that the SDK's Retrofit client is built on; the app opens
// no chat through it (the help screen's chat goes through chat.KiwkHelpCenter).
package config

class ComponentConfig(val baseUrl: String)
