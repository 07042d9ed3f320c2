// Stand-in for the connection states of the Zendesk messaging SDK's client (not served); the
// conversations-list screen state holds one of them for its connection banner.
package lorlavex

enum class ConnectionState { CONNECTING, CONNECTED, CONNECTED_REALTIME, DISCONNECTED }
