/*
 * Holds a nested, nullable description of guide and FAQ content and turns it into a GuideContent
 * through toGuide. The outer value wraps a guide section, an FAQ section and a help text, and each
 * section carries a title, info and an item list. toGuide reads both branches separately and
 * replaces every missing object, list or string with an empty value, so a null value yields empty
 * sections and an empty help text.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep
import base.app.core.guide.domain.model.GuideContent

@Keep
data class KbpGuideEntity(
    val value: ValueEntity?
) {

    @Keep
    data class ValueEntity(
        val guide: GuideEntity?,
        val faq: FaqEntity?,
        val helpText: String?
    )

    @Keep
    data class GuideEntity(
        val guideList: List<GuideItemEntity>,
        val title: String?,
        val info: String?
    ) {
        @Keep
        data class GuideItemEntity(
            val title: String?,
            val image: String?,
            val button: String?,
            val content: String?
        )
    }

    @Keep
    data class FaqEntity(
        val faqList: List<FaqItemEntity>,
        val title: String?,
        val info: String?
    ) {
        @Keep
        data class FaqItemEntity(
            val title: String?,
            val info: String?
        )
    }

    fun toGuide(): GuideContent {
        // guideList is non-null in the type, but a null value or guide ends the safe-call chain in
        // null, which orEmpty turns into an empty list.
        val guide = this.value?.guide?.guideList?.map {
            GuideContent.GuideSection.GuideItem(
                title = it.title.orEmpty(),
                image = it.image.orEmpty(),
                button = it.button.orEmpty(),
                content = it.content.orEmpty()
            )
        }.orEmpty()
        // Title and info each fall back to an empty string on their own, whatever the item list
        // holds.
        val guideSection = GuideContent.GuideSection(
            guide = guide,
            title = this.value?.guide?.title.orEmpty(),
            info = this.value?.guide?.info.orEmpty()
        )

        // Each FAQ item starts with its remaining flag at the default value
        val faq = this.value?.faq?.faqList?.map {
            GuideContent.FaqSection.FaqItem(
                title = it.title.orEmpty(),
                info = it.info.orEmpty()
            )
        }.orEmpty()
        val faqSection = GuideContent.FaqSection(
            faq = faq,
            title = this.value?.faq?.title.orEmpty(),
            info = this.value?.faq?.info.orEmpty()
        )

        return GuideContent(
            guide = guideSection,
            faq = faqSection,
            helpText = value?.helpText.orEmpty()
        )
    }
}
