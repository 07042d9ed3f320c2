/*
 * Gson model of FAQ topics: a list of categories, each with an id, a title and nested
 * sub-categories that have their own id and description.
 */
package com.alvitec.android.help.form.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TopicEntity constructor(
    @SerializedName("faq_categories") val faqCategories: List<FAQCategoryEntity>) {

    @Keep
    class FAQCategoryEntity constructor(
        @SerializedName("id") val id: Int,
        @SerializedName("category") val category: String,
        @SerializedName("sub_category") val subCategory: List<SubCategoryEntity>
    ){

        @Keep
        class SubCategoryEntity constructor(
            @SerializedName("id") val id: Int,
            @SerializedName("desc") val desc: String
        )
    }
}
