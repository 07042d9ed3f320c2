/*
 * Keeps the last four characters and turns each earlier one into x, so 08123456789 becomes
 * xxxxxxx6789. Input of four or fewer characters is returned unchanged, and empty input gives an
 * empty string.
 */
package app.auth.core

class PhoneMaskFormatter : StringTransformer {
    override fun transform(input: String): String {
        var stars = ""
        for (i in 0..input.lastIndex) {
            if (i >= input.lastIndex - 3) {
                stars += input[i]
            } else {
                stars += "x"
            }
        }
        return stars
    }

    companion object
}
