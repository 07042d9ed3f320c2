/*
 * Error carries no data. LocalResult and NetworkResult hold the same HomeTemplate list type, so
 * only the subclass tells them apart.
 */
package app.home

import com.alvitec.android.home.service.domain.model.HomeTemplate

sealed class TemplateResult {
    data object Error : TemplateResult()
    data class LocalResult(val templateList: List<HomeTemplate>) : TemplateResult()
    data class NetworkResult(val templateList: List<HomeTemplate>) : TemplateResult()
}
