// Stand-in for the tooltip library's enums (the library is not served); called members only.
package app.ui.balloon

/** How the tooltip appears and goes. */
enum class BalloonAnimation { NONE, FADE }

/** What the tooltip's arrow lines up with. */
enum class ArrowAlignment { ALIGN_BALLOON, ALIGN_ANCHOR }
