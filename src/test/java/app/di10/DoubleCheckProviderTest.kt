package app.di10

import org.junit.Assert.assertSame
import org.junit.Assert.assertEquals
import org.junit.Test

class DoubleCheckProviderTest {
    // A scoped binding builds its value once and hands the same instance to every caller.
    @Test
    fun scopedProviderBuildsOnceAndIsNotWrappedTwice() {
        var built = 0
        val scoped = DoubleCheckProvider.of(DependencyProvider { built++; Any() })

        assertSame(scoped.get(), scoped.get())
        assertEquals(1, built)
        assertSame(scoped, DoubleCheckProvider.of(scoped))
    }
}
