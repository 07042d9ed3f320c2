/*
 * Describes onboarding content parsed by Gson: a background with gradient start and end colors and
 * an optional solid color, plus a list of items with an image URL and title each.
 */
package com.alvitec.android.home.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class OnboardingEntity(
    @SerializedName("background")
    val background: Background,

    @SerializedName("items")
    val items: List<Items>
) {
    /**
     * Gson matches JSON through the SerializedName keys, so a property name such as gardientColors
     * can be renamed without changing parsing.
     */
    @Keep
    class Background(
        @SerializedName("gradient_colors")
        val gardientColors: GradientColors,

        @SerializedName("solid_color")
        val solidColor: String?
    ) {
        @Keep
        class GradientColors(
            @SerializedName("start_color")
            val startColor: String,

            @SerializedName("end_color")
            val endColor: String
        )
    }

    @Keep
    class Items(
        @SerializedName("image_url")
        val imageUrl: String,

        @SerializedName("title")
        val title: String
    )
}
