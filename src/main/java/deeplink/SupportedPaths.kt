package deeplink

/**
 * First path segments of web links that the app opens as in-app web pages. The tree keeps none
 * of them, so every web link goes through the deep-link registries.
 */
object SupportedPaths {
    val paths: List<String> = emptyList()
}
