/*
 * Chooses how one placeholder text replaces another in the search bar's AnimatedContent.
 */
package app.home.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

// Slides and fades placeholders vertically; the direction follows the text order of old and new value.
internal val SearchPlaceholderTransition: AnimatedContentTransitionScope<String>.() -> ContentTransform = {
  val transform = if (initialState > targetState) {
    // initialState > targetState compares the strings in lexical order. Going from "b" to "a", the
    // new text enters from below and the old one leaves upward.
    slideInVertically { height -> height } + fadeIn() togetherWith
        slideOutVertically { height -> -height } + fadeOut()
  } else {
    // This branch covers equal and increasing text. Going from "a" to "b", the new text drops in
    // from above and the old one leaves downward.
    slideInVertically { height -> -height } + fadeIn() togetherWith
        slideOutVertically { height -> height } + fadeOut()
  }
  transform using SizeTransform(clip = false)
}
