/*
 * Describes a forced-update screen: its image, texts, colours and button styling. Callers use the
 * public constructors, which fix the image URL and leave the background gradient holder null.
 */
package app.content.models

data class ForceUpdateContent private constructor(
    val imageUrl: String,
    val title: String,
    val titleColor: Int,
    val description: String,
    val descriptionColor: Int,
    val backgroundColor: BackgroundColor,
    val buttonText: String,
    val buttonColor: Int,
    val buttonTextColor: Int
) {
    /**
     * Takes every field except the image URL, which it passes as a fixed value to the private
     * primary constructor.
     */
    constructor(
        title: String,
        titleColor: Int,
        description: String,
        descriptionColor: Int,
        backgroundColor: BackgroundColor,
        buttonText: String,
        buttonColor: Int,
        buttonTextColor: Int
    ) : this(
        "https://images.example/onboarding/emptystate_force_update.png?auto=compress,format&cs=tinysrgb&fit=clip&dpr=2&sharp=15&fm=png",
        title,
        titleColor,
        description,
        descriptionColor,
        backgroundColor,
        buttonText,
        buttonColor,
        buttonTextColor
    )

    data class BackgroundColor private constructor(
        val gradientColors: NullHashHolder?,
        val solidColor: Int
    ) {
        // With gradientColors null, the data-class hashCode never calls the throwing
        // NullHashHolder.hashCode.
        constructor(solidColor: Int) : this(null, solidColor)
    }

    class NullHashHolder {
        // Not meant to be hashed.
        override fun hashCode(): Int = throw NullPointerException()
    }
}
