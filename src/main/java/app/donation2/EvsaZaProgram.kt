/*
 * Nested immutable records: an optional banner, then titled program groups that each hold a list
 * of categories.
 */
package app.donation2

/**
 * Code that reads banner must handle null.
 */
data class EvsaZaProgram(
    val banner: Banner?,
    val programs: List<Programs>
) {

    data class Banner(
        val image: String,
        val title: String,
        val subtitle: String
    )

    data class Programs(
        val title: String,
        val categories: List<Categories>
    ) {

        data class Categories(
            val id: Int,
            val code: String,
            val title: String,
            val icon: String,
            val desc: String
        )
    }
}
