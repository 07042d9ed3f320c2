/*
 * Answers article requests by forwarding them to the repository, and recognizes or parses article
 * URLs against the base URL from the settings. Lookups and view reports return whatever Result the
 * repository gives. URL parsing turns any thrown exception into a failed Result instead of letting
 * it escape.
 */
package app.eltero.internal

import guidekitapi.ElteRo
import guidekitdata.ElteRoRepository
import guidekitmodel.Article
import guidekitmodel.ArticleLocale
import guidekitmodel.ArticleUrl
import guidekitmodel.ElteRoSettings

/**
 * Default implementation of [ElteRo].
 */
internal class DefaultElteRo(
    val elteRoRepository: ElteRoRepository,
    val elteRoSettings: ElteRoSettings
) : ElteRo {

    override suspend fun getArticle(
        articleId: Long,
        locale: ArticleLocale
    ): Result<Article> {
        return elteRoRepository.getArticle(articleId, locale)
    }

    override fun parseArticleUrl(url: String): Result<ArticleUrl> {
        return try {
            Result.success(ArticleUrl.parse(url, elteRoSettings.baseUrl))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun sendArticleStatsView(
        articleId: Long,
        locale: ArticleLocale
    ): Result<Unit> {
        return elteRoRepository.sendArticleStatsView(articleId, locale)
    }

    override fun isArticleUrl(url: String): Boolean {
        // Matches the escaped base URL, then /hc/, a locale of lowercase letters and hyphens,
        // /articles/ and a numeric id, optionally followed by further text; the pattern and regex
        // are rebuilt on every call.
        val articleUrlPattern = "^(${Regex.escape(elteRoSettings.baseUrl)})/hc/([a-z-]+)/articles/(\\d+)(?:[/-]?.*)?$"
        val regex = Regex(articleUrlPattern)
        return regex.c(url)
    }
}
