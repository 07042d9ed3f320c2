/*
 * Holds optional image, title, description and button text along with their colour strings; every
 * field defaults to null, so a partial payload still builds.
 */
package app.content

data class ForceUpdateContentEntity(
    val image: String? = null,
    val title: String? = null,
    val titleColor: String? = null,
    val description: String? = null,
    val descriptionColor: String? = null,
    val backgroundColor: String? = null,
    val buttonText: String? = null,
    val buttonColor: String? = null,
    val buttonTextColor: String? = null
)
