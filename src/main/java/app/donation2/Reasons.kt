package app.donation2

/**
 * Wraps a list of reasons, each with an id, code and description.
 */
data class Reasons(val listReasons: List<Reason>) : IslamicCornerClickListener {

    data class Reason(
            val id: Int,
            val code: String,
            val description: String)
}
