package app.cache.dao

import app.cache.entity.HomeTemplateV2WithContent

/**
 * The DAO of the home-screen cache: section templates of a page with their image, menu, news,
 * dismissable and header-card contents. The writes complete with the value of their Room task.
 */
interface HomeContentDao {
    suspend fun insertHomeTemplates(list: ArrayList<*>): Any?

    suspend fun insertHomeMenuContents(list: List<*>): Any?

    suspend fun insertHomeImageContents(list: List<*>): Any?

    suspend fun insertHomeHeaderCardContents(list: List<*>): Any?

    suspend fun insertHomeNewsContents(list: List<*>): Any?

    suspend fun insertHomeDismissableContents(list: List<*>): Any?

    suspend fun deleteHomeTemplatesByPageType(pageType: String): Any?

    suspend fun deleteHomeMenuContentsByPageType(pageType: String): Any?

    suspend fun deleteHomeImageContentsByPageType(pageType: String): Any?

    suspend fun deleteHomeHeaderCardContentsByPageType(pageType: String): Any?

    suspend fun deleteHomeNewsContentsByPageType(pageType: String): Any?

    suspend fun deleteHomeDismissableContentsByPageType(pageType: String): Any?

    suspend fun deleteAllHomeTemplates()

    suspend fun deleteAllHomeMenuContents()

    suspend fun deleteAllHomeImageContents()

    suspend fun deleteAllHomeNewsContents()

    suspend fun deleteAllHomeDismissableContents()

    suspend fun getHomeTemplate(pageType: String): List<HomeTemplateV2WithContent>
}
