/*
 * Prefixes relative endpoint paths with one fixed server environment's base URL.
 */
package app.network.endpoint

import app.di.module.NetworkDebugConfig
import app.di.module.ServerEnvironment
import app.util.combine

internal class EndpointUrlResolver(
	private val networkDebugConfig: NetworkDebugConfig,
) : StringNormalizer {
	
	private val baseUrl: String
		get() = ServerEnvironment.GENI.baseUrl(true)
	
	override fun normalize(endpoint: String): String {
		// Strips only one leading slash, so "/users" becomes "users" and "//x" becomes "/x"; an
		// empty endpoint passes through unchanged.
		val normalizeEndpoint = if (endpoint.firstOrNull()?.toString() == "/") endpoint.replaceFirst("/", "") else endpoint
		return baseUrl.combine(normalizeEndpoint)
	}
}
