package app.di.module

/**
 * The API servers the app talks to. A server's base URL comes from the system property
 * `alvitec.api.<name>` (for GENI, `alvitec.api.geni`); unset, it is this machine.
 */
enum class ServerEnvironment {
    GENI, LIFE_INSURANCE, FEED, GATEWAY, KITAJAGA;

    /** The base URL; with [withTrailingSlash] it ends in "/", ready for a path to be appended. */
    fun baseUrl(withTrailingSlash: Boolean): String {
        val url = System.getProperty("alvitec.api.${name.lowercase()}", "http://localhost").trimEnd('/')
        return if (withTrailingSlash) "$url/" else url
    }
}

/** The names some network modules use for [ServerEnvironment]. */
typealias ServiceEndpoint = ServerEnvironment
typealias ApiHost = ServerEnvironment
