package app.campaign.adapter

// Left out of the build (README): the branch of ClickHandler whose target is another version's
// carousel stack (carousel.CarouselView, minified layout-manager calls N0/Q0/D0). Nothing in the
// tree builds ClickHandler with code 2; the lines stand here unchanged.
import carousel.CarouselItem
import carousel.CarouselView

/** The code-2 branch of [ClickHandler] for another version's target. */
internal fun clickHandlerOtherBranches(target: Any, inner: Int) {
    when (inner) {
            2 -> {
                val stack = target as CarouselView
                with(stack.layoutManager) {
                    val visible = N0()
                    val current = Q0()
                    // When current equals visible, the target is one step back; otherwise it is
                    // current. For example, 3 and 3 give 2.
                    val previous: Int = if (current == visible) visible - 1 else current

                    // This is assigned before the negative check, so it keeps the value even on
                    // the early return.
                    stack.smoothScroller.a = previous

                    // A negative target returns here without calling D0.
                    if (previous < 0) {
                        val lastItem = stack.adapter.items.last()
                        if (lastItem !is CarouselItem.Footer || previous < 1) {
                            return
                        }
                    }

                    D0(stack.smoothScroller)
                }
            }

    }
}
