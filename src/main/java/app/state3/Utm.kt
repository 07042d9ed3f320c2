/*
 * Carries source, medium, campaign and content strings as an Availability value.
 */
package app.state3

data class Utm(
    val source: String,
    val medium: String,
    val campaign: String,
    val content: String,
) : Availability {

}
