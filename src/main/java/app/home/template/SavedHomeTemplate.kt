/*
 * Pairs a list of home templates with the Long time they were created.
 */
package app.home.template

import com.alvitec.android.home.service.domain.model.HomeTemplate

data class SavedHomeTemplate(
        val createdAt: Long,
        val templates: List<HomeTemplate>
)
