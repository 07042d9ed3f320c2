package labels

/** Words a count as the label shown under a prayer or post, with or without the user in it. */
interface LabelFormatter {
    fun formatLabel(count: Int, withUser: Boolean): String
}
