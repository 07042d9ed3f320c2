package app.settings

/** [NetworkSettings] read from the environment that [NetworkEnvStore] holds. */
class ServerConfig(private val store: NetworkEnvStore) : NetworkSettings {

    override fun baseUrl(): String = store.baseUrl.let { if (it.endsWith("/")) it else "$it/" }

    override fun signatureKey(): String = store.signatureKey

    override fun clientToken(): String = store.clientToken
}
