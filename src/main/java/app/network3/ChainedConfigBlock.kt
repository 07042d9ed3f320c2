/*
 * Combines two OkHttpClient.Builder configuration blocks into one that runs first, then second, on
 * the same builder.
 */
package app.network3

import okhttp3.OkHttpClient

internal class ChainedConfigBlock(
  private val first: OkHttpClient.Builder.() -> Unit,
  private val second: OkHttpClient.Builder.() -> Unit
) : (OkHttpClient.Builder) -> Unit {
  override fun invoke(builder: OkHttpClient.Builder) {
    first.invoke(builder)
    second.invoke(builder)
  }
}
