/*
 * Turns constant-style names into text, e.g. "CREDIT_CARD" into "credit card".
 */
package app.donation.create

object UnderscoreToSpaceLowercase : (String) -> String {
    override fun invoke(it: String): String = it.lowercase().replace("_", " ")
}
