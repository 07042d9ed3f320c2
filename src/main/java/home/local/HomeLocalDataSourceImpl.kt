/*
 * Caches home-page templates for each PageType through a DAO and keeps a set of boolean home UI
 * flags in SharedPreferences. The data is spread over six tables: one template table and five
 * child content tables. Every row is keyed by the page type's enum name, and child rows also carry
 * the template's sectionId. saveTemplates clears a page by calling removeTemplates, flattens each
 * distinct template into one template row plus its child rows, and batch-inserts them in a fixed
 * order. fetchTemplates reads the joined records back, rebuilds the domain objects, and returns
 * the earliest-read createdAt as the cache timestamp. The flag methods pair up as writers and
 * readers over the private keys in the companion object.
 */
package home.local

import android.content.SharedPreferences
import androidx.core.content.edit
import app.cache.dao.HomeContentDao
import app.clock2.TimeProvider
import app.home.ContentType
import app.home.DismissableContent
import app.home.HeaderCardData
import app.home.HomeSectionType
import app.home.ImageContent
import app.home.MenuItem2
import app.home.NewsContent
import app.home.template.SavedHomeTemplate
import page.PageType
import kotlin.jvm.internal.Ref.LongRef
import com.alvitec.android.cache.entity.HomeDismissableContentLocalEntity
import com.alvitec.android.cache.entity.HomeHeaderCardContentLocalEntity
import com.alvitec.android.cache.entity.HomeImageContentLocalEntity
import com.alvitec.android.cache.entity.HomeMenuContentLocalEntity
import com.alvitec.android.cache.entity.HomeNewsContentLocalEntity
import com.alvitec.android.cache.entity.HomeTemplateV2LocalEntity
import com.alvitec.android.home.service.domain.model.HomeTemplate

/**
 * The DAO owns all template storage, timeProvider stamps each saved template row, and
 * sharedPreferences holds only the boolean flags; the two stores never interact.
 */
class HomeLocalDataSourceImpl(
    private val homeTemplateV2Dao: HomeContentDao,
    private val timeProvider: TimeProvider,
    private val sharedPreferences: SharedPreferences,
) : HomeTemplateStore {
    /**
     * Deletes every row for the page from all six tables; an exception in any delete skips the
     * remaining deletes and is only printed, so callers never learn of it.
     */
    override suspend fun removeTemplates(pageType: PageType) {
        try {
            // pageType.name is the same key saveTemplates writes into every row, so the delete
            // matches exactly the rows that method stored for this page.
            homeTemplateV2Dao.deleteHomeTemplatesByPageType(pageType.name)
            homeTemplateV2Dao.deleteHomeImageContentsByPageType(pageType.name)
            homeTemplateV2Dao.deleteHomeMenuContentsByPageType(pageType.name)
            homeTemplateV2Dao.deleteHomeNewsContentsByPageType(pageType.name)
            homeTemplateV2Dao.deleteHomeDismissableContentsByPageType(pageType.name)
            homeTemplateV2Dao.deleteHomeHeaderCardContentsByPageType(pageType.name)
        } catch (e: Exception) {
            println(e.toString())
        }
    }

    /**
     * Replaces the page's cached templates wholesale. removeTemplates swallows its own exceptions,
     * so insertion still runs if a delete failed. A failure here is also only printed, so any
     * inserts already done stay in place.
     */
    override suspend fun saveTemplates(
        pageType: PageType,
        templates: List<HomeTemplate>,
    ) {
        try {
            // Remove existing rows
            removeTemplates(pageType)

            // Insert new rows
            val uniqueIdTemplates =
                templates.distinctBy {
                    // distinctBy keeps the first template with each id and drops the later ones
                    // together with their child content; ids [a, b, a] become [a, b].
                    it.id
                }
            // Rows are collected per table so that each table gets a single batch insert after the
            // loop, rather than one insert per item.
            val templateEntities = mutableListOf<HomeTemplateV2LocalEntity>()
            val imageEntities = mutableListOf<HomeImageContentLocalEntity>()
            val menuEntities = mutableListOf<HomeMenuContentLocalEntity>()
            val newsEntities = mutableListOf<HomeNewsContentLocalEntity>()
            val dismissableImageEntities = mutableListOf<HomeDismissableContentLocalEntity>()
            val headerCardEntities = mutableListOf<HomeHeaderCardContentLocalEntity>()

            // Each template produces one template row, and its child lists are flattened into rows
            // that point back to it only through sectionId and pageType.
            uniqueIdTemplates.forEach { template ->
                templateEntities +=
                    HomeTemplateV2LocalEntity(
                        createdAt = timeProvider.now(),
                        pageType = pageType.name,
                        sectionId = template.id,
                        sectionType = template.sectionType.name,
                        title = template.title,
                        subtitle = template.subtitle,
                        contentType = template.content.type.name,
                        urlData = template.content.urlData,
                        urlLoadMoreData = template.content.urlLoadMoreData,
                    )
                // Child rows are appended in list order; a template with empty lists adds only its
                // template row.
                template.content.images.forEach { image ->
                    imageEntities +=
                        HomeImageContentLocalEntity(
                            sectionId = template.id,
                            pageType = pageType.name,
                            image = image.image,
                            deeplink = image.deeplink,
                        )
                }
                template.content.menus.forEach { menu ->
                    menuEntities +=
                        HomeMenuContentLocalEntity(
                            sectionId = template.id,
                            pageType = pageType.name,
                            icon = menu.icon,
                            title = menu.title,
                            subtitle = menu.subtitle,
                            deeplink = menu.deeplink,
                            menuType = menu.menuType.name,
                        )
                }
                template.content.news.forEach { news ->
                    newsEntities +=
                        HomeNewsContentLocalEntity(
                            sectionId = template.id,
                            pageType = pageType.name,
                            image = news.image,
                            title = news.title,
                            body = news.body,
                            url = news.url,
                            campaignId = news.campaignId,
                        )
                }
                template.content.dismissableImages.forEach { dismissableImage ->
                    dismissableImageEntities +=
                        HomeDismissableContentLocalEntity(
                            sectionId = template.id,
                            pageType = pageType.name,
                            title = dismissableImage.title,
                            image = dismissableImage.image,
                            deeplink = dismissableImage.deeplink,
                        )
                }
                template.content.headerCards.forEach { headerCard ->
                    headerCardEntities +=
                        HomeHeaderCardContentLocalEntity(
                            sectionId = template.id,
                            pageType = pageType.name,
                            cardName = headerCard.cardType.name,
                            backgroundColor = headerCard.backgroundColor,
                            backgroundImage = headerCard.backgroundImage,
                            title = headerCard.title,
                            titleColor = headerCard.titleColor,
                            description = headerCard.description,
                            buttonType = headerCard.buttonType.name,
                            buttonColor = headerCard.buttonColor,
                            buttonText = headerCard.buttonText,
                            buttonUrl = headerCard.buttonUrl,
                        )
                }
            }
            // The template rows are passed as a new ArrayList built from the list, while the child
            // lists are passed as they are; the six inserts run in sequence, template rows first.
            homeTemplateV2Dao.insertHomeTemplates(ArrayList(templateEntities))
            homeTemplateV2Dao.insertHomeImageContents(imageEntities)
            homeTemplateV2Dao.insertHomeMenuContents(menuEntities)
            homeTemplateV2Dao.insertHomeNewsContents(newsEntities)
            homeTemplateV2Dao.insertHomeDismissableContents(dismissableImageEntities)
            homeTemplateV2Dao.insertHomeHeaderCardContents(headerCardEntities)
        } catch (e: Exception) {
            println(e.toString())
        }
    }

    /**
     * Unlike the save and remove methods, this one has no try/catch, so DAO exceptions reach the
     * caller. With no stored rows it returns timestamp 0 and an empty list.
     */
    override suspend fun fetchTemplates(pageType: PageType): SavedHomeTemplate {
        // LongRef is a mutable holder the map lambda can write to; its element starts at 0, which
        // stands for no timestamp taken yet.
        val timestamp = LongRef()
        val savedTemplates =
            homeTemplateV2Dao.getHomeTemplate(pageType.name).map { template ->
                if (timestamp.element == 0L) {
                    timestamp.element = template.homeTemplateV2.createdAt
                }
                // Each record joins one template row with its child lists; the fields are copied
                // straight across, and only the enum columns need conversion.
                HomeTemplate(
                    id = template.homeTemplateV2.sectionId,
                    title = template.homeTemplateV2.title,
                    subtitle = template.homeTemplateV2.subtitle,
                    sectionType =
                        HomeSectionType::class.java.enumConstants.firstOrNull {
                            // The stored name has hyphens turned into underscores and is compared
                            // ignoring case, so "main-banner" would match MAIN_BANNER. A null or
                            // unmatched value falls back to UNKNOWN.
                            it.name.equals(template.homeTemplateV2.sectionType?.replace("-", "_"), ignoreCase = true)
                        } ?: HomeSectionType.UNKNOWN,
                    content =
                        HomeTemplate.Content(
                            type =
                                ContentType::class.java.enumConstants.firstOrNull {
                                    // Same name match for the content type; an unrecognised or
                                    // null value becomes ContentType.UNKNOWN.
                                    it.name.equals(template.homeTemplateV2.contentType?.replace("-", "_"), ignoreCase = true)
                                } ?: ContentType.UNKNOWN,
                            urlData = template.homeTemplateV2.urlData,
                            urlLoadMoreData = template.homeTemplateV2.urlLoadMoreData,
                            images =
                                template.images.map { image ->
                                    ImageContent(
                                        image = image.image,
                                        deeplink = image.deeplink,
                                    )
                                },
                            menus =
                                template.menus.map { menu ->
                                    MenuItem2(
                                        icon = menu.icon,
                                        title = menu.title,
                                        subtitle = menu.subtitle,
                                        deeplink = menu.deeplink,
                                        menuType =
                                            MenuItem2.MenuType::class.java.enumConstants.firstOrNull {
                                                // An unmatched menu type falls back to OTHER rather
                                                // than UNKNOWN, unlike the other lookups here.
                                                it.name.equals(menu.menuType?.replace("-", "_"), ignoreCase = true)
                                            } ?: MenuItem2.MenuType.OTHER,
                                    )
                                },
                            news =
                                template.news.map { news ->
                                    NewsContent(
                                        campaignId = news.campaignId,
                                        image = news.image,
                                        title = news.title,
                                        body = news.body,
                                        url = news.url,
                                    )
                                },
                            dismissableImages =
                                template.dismissableImages.map { dismissableImage ->
                                    DismissableContent(
                                        title = dismissableImage.title,
                                        image = dismissableImage.image,
                                        deeplink = dismissableImage.deeplink,
                                    )
                                },
                            headerCards =
                                template.headerCards.map { headerCard ->
                                    HeaderCardData(
                                        cardType =
                                            HeaderCardData.CardType::class.java.enumConstants.firstOrNull {
                                                // Reads the card type from the cardName column
                                                // written in saveTemplates; an unmatched value
                                                // becomes CardType.UNKNOWN.
                                                it.name.equals(headerCard.cardName?.replace("-", "_"), ignoreCase = true)
                                            } ?: HeaderCardData.CardType.UNKNOWN,
                                        backgroundColor = headerCard.backgroundColor,
                                        backgroundImage = headerCard.backgroundImage,
                                        title = headerCard.title,
                                        titleColor = headerCard.titleColor,
                                        description = headerCard.description,
                                        buttonType =
                                            HeaderCardData.ButtonType::class.java.enumConstants.firstOrNull {
                                                // An unmatched or null button type defaults to
                                                // PRIMARY, so every rebuilt card has a button type.
                                                it.name.equals(headerCard.buttonType?.replace("-", "_"), ignoreCase = true)
                                            } ?: HeaderCardData.ButtonType.PRIMARY,
                                        buttonColor = headerCard.buttonColor,
                                        buttonText = headerCard.buttonText,
                                        buttonUrl = headerCard.buttonUrl,
                                    )
                                },
                        ),
                )
            }
        // The timestamp is 0 when no row was read or every row had createdAt 0.
        return SavedHomeTemplate(timestamp.element, savedTemplates)
    }

    /**
     * Writes false under the clicked key; isFeedTabMenuClicked defaults to true, so it returns
     * true until this has run and false afterwards.
     */
    override fun saveFeedTabMenuClicked() {
        // The KTX edit block applies asynchronously by default, so the write is queued rather than
        // committed before the method returns.
        sharedPreferences.edit { putBoolean(KEY_FEED_TAB_MENU_CLICKED, false) }
    }

    /**
     * Same pattern as the feed tab: writes false, and isSalingjagaTabMenuClicked reads true until
     * this has run.
     */
    override fun saveSalingjagaTabMenuClicked() {
        sharedPreferences.edit { putBoolean(KEY_SALINGJAGA_TAB_MENU_CLICKED, false) }
    }

    /**
     * Stores whatever value the caller passes; isSalingjagaRewardPaCoachmarkMustShow reads false
     * when nothing has been set.
     */
    override fun setSalingjagaRewardPaCoachmarkMustShow(mustShow: Boolean) {
        sharedPreferences.edit { putBoolean(KEY_SALINGJAGA_REWARD_PA_COACHMARK_MUST_SHOW, mustShow) }
    }

    /**
     * Returns false until closeIslamicLandingSettingCoachmark has stored true.
     */
    override fun isIslamicLandingSettingCoachmarkClosed(): Boolean =
        sharedPreferences.getBoolean(KEY_ISLAMIC_LANDING_SETTING_COACHMARK_CLOSED, false)

    /**
     * One-way flag: no method in this class writes false back to this key.
     */
    override fun closeHomeDonationCoachmark() {
        sharedPreferences.edit { putBoolean(KEY_HOME_DONATION_COACHMARK_CLOSED, true) }
    }

    /**
     * Defaults to false, so the coachmark counts as open until closeHomeDonationCoachmark runs.
     */
    override fun isHomeDonationCoachmarkClosed(): Boolean =
        sharedPreferences.getBoolean(KEY_HOME_DONATION_COACHMARK_CLOSED, false)

    /**
     * One-way flag read by isHomeProductMenuCoachmarkClosed.
     */
    override fun closeHomeProductMenuCoachmark() {
        sharedPreferences.edit { putBoolean(KEY_HOME_PRODUCT_MENU_COACHMARK_CLOSED, true) }
    }

    /**
     * Only true is ever written; isSalingjagaTabMenuCoachmarkShown reads false before the first
     * call.
     */
    override fun saveSalingjagaTabMenuCoachmarkShown() {
        sharedPreferences.edit { putBoolean(KEY_SALINGJAGA_TAB_MENU_COACHMARK, true) }
    }

    /**
     * Pairs with setSalingjagaRewardPaCoachmarkMustShow and shares its key.
     */
    override fun isSalingjagaRewardPaCoachmarkMustShow(): Boolean =
        sharedPreferences.getBoolean(KEY_SALINGJAGA_REWARD_PA_COACHMARK_MUST_SHOW, false)

    /**
     * One-way true flag paired with isFeedTabMenuCoachmarkShown.
     */
    override fun saveFeedTabMenuCoachmarkShown() {
        sharedPreferences.edit { putBoolean(KEY_FEED_TAB_MENU_COACHMARK, true) }
    }

    /**
     * Returns false until saveFeedOverlayShown has run.
     */
    override fun isFeedOverlayShown(): Boolean =
        sharedPreferences.getBoolean(KEY_FEED_OVERLAY_SHOWN, false)

    /**
     * Reads the key written by saveSalingjagaRewardPaTabMenuCoachmarkShown; the default is false.
     */
    override fun isSalingjagaRewardPaTabMenuCoachmarkShown(): Boolean =
        sharedPreferences.getBoolean(KEY_SALINGJAGA_REWARD_PA_TAB_MENU_COACHMARK, false)

    override fun saveSalingjagaRewardPaTabMenuCoachmarkShown() {
        sharedPreferences.edit { putBoolean(KEY_SALINGJAGA_REWARD_PA_TAB_MENU_COACHMARK, true) }
    }

    /**
     * Sets the overlay flag to true, and nothing in this class resets it.
     */
    override fun saveFeedOverlayShown() {
        sharedPreferences.edit { putBoolean(KEY_FEED_OVERLAY_SHOWN, true) }
    }

    /**
     * Defaults to false; it becomes true only through saveFeedTabMenuCoachmarkShown.
     */
    override fun isFeedTabMenuCoachmarkShown(): Boolean =
        sharedPreferences.getBoolean(KEY_FEED_TAB_MENU_COACHMARK, false)

    /**
     * The reminder counts as off until setIslamicPrayerTimeReminderEnabled stores true.
     */
    override fun isIslamicPrayerTimeReminderEnabled(): Boolean =
        sharedPreferences.getBoolean(KEY_ISLAMIC_PRAYER_TIME_REMINDER, false)

    /**
     * Unlike the one-way flags, this setting can be switched both on and off.
     */
    override fun setIslamicPrayerTimeReminderEnabled(enabled: Boolean) {
        sharedPreferences.edit { putBoolean(KEY_ISLAMIC_PRAYER_TIME_REMINDER, enabled) }
    }

    /**
     * Reads the key written by closeHomeProductMenuCoachmark; the default is false.
     */
    override fun isHomeProductMenuCoachmarkClosed(): Boolean =
        sharedPreferences.getBoolean(KEY_HOME_PRODUCT_MENU_COACHMARK_CLOSED, false)

    /**
     * Pairs with saveSalingjagaTabMenuCoachmarkShown; the default is false.
     */
    override fun isSalingjagaTabMenuCoachmarkShown(): Boolean =
        sharedPreferences.getBoolean(KEY_SALINGJAGA_TAB_MENU_COACHMARK, false)

    /**
     * Defaults to true, the opposite of the false that saveSalingjagaTabMenuClicked stores.
     */
    override fun isSalingjagaTabMenuClicked(): Boolean =
        sharedPreferences.getBoolean(KEY_SALINGJAGA_TAB_MENU_CLICKED, true)

    /**
     * One-way flag: it sets closed to true and is never cleared in this class.
     */
    override fun closeIslamicLandingSettingCoachmark() {
        sharedPreferences.edit { putBoolean(KEY_ISLAMIC_LANDING_SETTING_COACHMARK_CLOSED, true) }
    }

    /**
     * Defaults to true and becomes false after saveFeedTabMenuClicked.
     */
    override fun isFeedTabMenuClicked(): Boolean =
        sharedPreferences.getBoolean(KEY_FEED_TAB_MENU_CLICKED, true)

    /**
     * Each key is prefixed with the class name to keep it distinct within the preferences file;
     * changing a key's text makes previously stored values unreachable, so readers fall back to
     * their defaults.
     */
    companion object {
        private const val KEY_FEED_TAB_MENU_CLICKED = "HomeLocalDataSourceImpl.KEY_FEED_TAB_MENU_CLICKED"
        private const val KEY_SALINGJAGA_TAB_MENU_CLICKED = "HomeLocalDataSourceImpl.KEY_SALINGJAGA_TAB_MENU_CLICKED"
        private const val KEY_SALINGJAGA_REWARD_PA_COACHMARK_MUST_SHOW =
            "HomeLocalDataSourceImpl.KEY_SALINGJAGA_REWARD_PA_COACHMARK_MUST_SHOW"
        private const val KEY_ISLAMIC_LANDING_SETTING_COACHMARK_CLOSED =
            "HomeLocalDataSourceImpl.KEY_ISLAMIC_LANDING_SETTING_COACHMARK_CLOSED"
        private const val KEY_HOME_DONATION_COACHMARK_CLOSED = "HomeLocalDataSourceImpl.KEY_HOME_DONATION_COACHMARK_CLOSED"
        private const val KEY_HOME_PRODUCT_MENU_COACHMARK_CLOSED =
            "HomeLocalDataSourceImpl.KEY_HOME_PRODUCT_MENU_COACHMARK_CLOSED"
        private const val KEY_SALINGJAGA_TAB_MENU_COACHMARK = "HomeLocalDataSourceImpl.KEY_SALINGJAGA_TAB_MENU_COACHMARK"
        private const val KEY_FEED_TAB_MENU_COACHMARK = "HomeLocalDataSourceImpl.KEY_FEED_TAB_MENU_COACHMARK"
        private const val KEY_FEED_OVERLAY_SHOWN = "HomeLocalDataSourceImpl.KEY_FEED_OVERLAY_SHOWN"
        private const val KEY_SALINGJAGA_REWARD_PA_TAB_MENU_COACHMARK =
            "HomeLocalDataSourceImpl.KEY_SALINGJAGA_REWARD_PA_TAB_MENU_COACHMARK"
        private const val KEY_ISLAMIC_PRAYER_TIME_REMINDER = "HomeLocalDataSourceImpl.KEY_ISLAMIC_PRAYER_TIME_REMINDER"
    }
}
