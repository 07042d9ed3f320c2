/*
 * Immutable bundle of a VelveLorState and eight callbacks, built only through its Builder. Callers
 * outside the module can make an all-default instance with the public no-argument constructor, but
 * they cannot set builder fields because those are internal. The init block copies each builder
 * field once, so changing the builder afterwards does not affect an instance that already exists.
 */
package app.velvelor

class VelveLorRendering internal constructor(builder: Builder) {
    val onMenuItemClicked: () -> Unit
    val state: VelveLorState
    val onDismissClicked: () -> Unit
    val onCloseClicked: () -> Unit
    val onUrlClicked: (String) -> Unit
    val onError: () -> Unit
    val onOpenClicked: () -> Unit
    val onPageLoaded: () -> Unit
    val onPageTitleChanged: (String?) -> Unit

    init {
        onMenuItemClicked = builder.onMenuItemClicked
        state = builder.state
        onDismissClicked = builder.onDismissClicked
        onCloseClicked = builder.onCloseClicked
        onUrlClicked = builder.onUrlClicked
        onError = builder.onError
        onOpenClicked = builder.onOpenClicked
        onPageLoaded = builder.onPageLoaded
        onPageTitleChanged = builder.onPageTitleChanged
    }

    /**
     * Every callback is then a no-op object, and the state is a new VelveLorState holding its
     * default values.
     */
    constructor() : this(builder = Builder())

    class Builder {
        // Each default is a singleton object, so two default builders hold the very same callback
        // instance.
        internal var onMenuItemClicked: () -> Unit = DefaultMenuItemCallback
        // Each builder gets its own state instance; since its fields are vals, it can only be
        // replaced, never changed in place.
        internal var state = VelveLorState()
        internal var onDismissClicked: () -> Unit = DefaultDismissCallback
        internal var onCloseClicked: () -> Unit = DefaultCloseCallback
        internal var onPageTitleChanged: (String?) -> Unit = DefaultTitleCallback
        internal var onError: () -> Unit = DefaultErrorCallback
        internal var onUrlClicked: (String) -> Unit = DefaultUrlCallback
        internal var onPageLoaded: () -> Unit = DefaultPageLoadedCallback
        internal var onOpenClicked: () -> Unit = DefaultOpenCallback

        // Default callbacks do nothing.
        internal object DefaultMenuItemCallback : () -> Unit {
            override fun invoke() {
            }
        }

        internal object DefaultDismissCallback : () -> Unit {
            override fun invoke() {
            }
        }

        internal object DefaultCloseCallback : () -> Unit {
            override fun invoke() {
            }
        }

        internal object DefaultErrorCallback : () -> Unit {
            override fun invoke() {
            }
        }

        internal object DefaultUrlCallback : (String) -> Unit {
            override fun invoke(url: String) {
            }
        }

        internal object DefaultPageLoadedCallback : () -> Unit {
            override fun invoke() {
            }
        }

        internal object DefaultTitleCallback : (String?) -> Unit {
            override fun invoke(title: String?) {
            }
        }

        internal object DefaultOpenCallback : () -> Unit {
            override fun invoke() {
            }
        }
    }
}
