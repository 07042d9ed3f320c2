/*
 * Groups one HomeTemplateV2LocalEntity with five lists of content entities: images, menus, news,
 * dismissable images and header cards.
 */
package app.cache.entity

import com.alvitec.android.cache.entity.HomeDismissableContentLocalEntity
import com.alvitec.android.cache.entity.HomeHeaderCardContentLocalEntity
import com.alvitec.android.cache.entity.HomeImageContentLocalEntity
import com.alvitec.android.cache.entity.HomeMenuContentLocalEntity
import com.alvitec.android.cache.entity.HomeNewsContentLocalEntity
import com.alvitec.android.cache.entity.HomeTemplateV2LocalEntity

/**
 * None of the lists is nullable, so a kind of content that is absent must be held as an empty
 * list.
 */
data class HomeTemplateV2WithContent(
  val homeTemplateV2: HomeTemplateV2LocalEntity,

  val images: List<HomeImageContentLocalEntity>,

  val menus: List<HomeMenuContentLocalEntity>,

  val news: List<HomeNewsContentLocalEntity>,

  val dismissableImages: List<HomeDismissableContentLocalEntity>,

  val headerCards: List<HomeHeaderCardContentLocalEntity>
)
