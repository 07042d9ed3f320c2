package app.injection2

import core.util.LazyValue
import core.util.LazyKt

class CacheModule private constructor() {
    companion object {
        /**
         * Built by CacheInitializer; CacheModule itself cannot be instantiated, only this field is
         * exposed.
         */
        @JvmField
        val cache: LazyValue<AppGraph> = LazyKt.lazy(CacheInitializer)
    }
}
