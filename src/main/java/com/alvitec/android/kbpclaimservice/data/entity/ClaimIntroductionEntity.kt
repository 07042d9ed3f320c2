/*
 * Nested wire model of the claim introduction screen, flattened into the non-null domain
 * ClaimIntroduction. Pages hold buttons, and toClaimIntroduction walks value, then content, then
 * buttonList. It swaps every missing string for "" and every missing list for an empty list.
 */
package com.alvitec.android.kbpclaimservice.data.entity

import androidx.annotation.Keep
import app.core.feature.claim.domain.model.ClaimIntroduction

/**
 * value is the single root, and any level may be absent in the payload.
 */
@Keep
data class ClaimIntroductionEntity(
    val value: ValueEntity?
) {
    /**
     * content lists the introduction pages. selectMemberText and buttonText are screen-level
     * labels.
     */
    @Keep
    data class ValueEntity(
        val content: List<IntroductionEntity>?,
        val selectMemberText: String?,
        val buttonText: String?,
    ) {
        /**
         * Holds one page's type, title, description, image and its own buttons.
         */
        @Keep
        data class IntroductionEntity(
            val type: String?,
            val title: String?,
            val desc: String?,
            val image: String?,
            val buttonList: List<ButtonEntity>?
        ) {
            /**
             * disclaimerUrl is carried per button.
             */
            @Keep
            data class ButtonEntity(
                val type: String?,
                val title: String?,
                val disclaimerUrl: String?
            )
        }
    }

    /**
     * Example: when value is null, the result has an empty content list and "" for both texts. A
     * page with buttonList null gets an empty button list.
     */
    fun toClaimIntroduction(): ClaimIntroduction = ClaimIntroduction(
        content = value?.content?.map { c ->
            ClaimIntroduction.Introduction(
                type = c.type ?: "",
                title = c.title ?: "",
                desc = c.desc ?: "",
                image = c.image ?: "",
                buttonList = c.buttonList?.map { b ->
                    ClaimIntroduction.Introduction.Button(
                        type = b.type ?: "",
                        title = b.title ?: "",
                        disclaimerUrl = b.disclaimerUrl ?: ""
                    )
                } ?: emptyList()
            )
        } ?: emptyList(),
        selectMemberText = value?.selectMemberText ?: "",
        buttonText = value?.buttonText ?: ""
    )
}
