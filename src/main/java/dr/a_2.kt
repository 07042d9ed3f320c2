/*
 * Gives a decoder base where subclasses supply only the four abstract readers E, q, i and g. Every
 * index-based element read forwards to its plain counterpart, so a structure is read in sequence
 * from this same object. Reads with no concrete support go to F, which throws o_2. Structure and
 * inline calls return this, so nested values share one reading state.
 */
package dr

import ar.c_2
import ar.o_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

/*
 * This class provides boilerplate to deal with serialization/deserialization machinery.
 */
abstract class a_2 : Decoder, b_2 {

    // Primitives
    override fun A(): Boolean = true
    /**
     * Unsupported unless overridden: F always throws.
     */
    override fun u(): Boolean = F()
    abstract override fun E(): Byte
    abstract override fun q(): Short
    abstract override fun i(): Long
    abstract override fun g(): Int
    override fun r(): Float = F()
    override fun t(): Double = F()
    override fun v(): Char = F()
    override fun w(): String = F()
    override fun d(enumDescriptor: SerialDescriptor): Int = F()

    // Structured decoding
    override fun b(descriptor: SerialDescriptor): b_2 = this
    /**
     * Nothing to close, since b hands back this same object.
     */
    override fun c(descriptor: SerialDescriptor) {}

    // Inline
    override fun m(descriptor: SerialDescriptor): Decoder = this

    // Polymorphism
    override fun <T> j(deserializer: c_2<T>): T {
        // Passes this decoder itself, so the deserializer continues from the current position.
        return deserializer.deserialize(this)
    }

    // Structured decoding, sequential
    final override fun z(descriptor: SerialDescriptor, index: Int): Boolean {
        // Descriptor and index are ignored; a boolean element throws unless u is overridden.
        return u()
    }

    final override fun y(descriptor: SerialDescriptor, index: Int): Byte = E()
    final override fun B(descriptor: SerialDescriptor, index: Int): Short = q()
    final override fun h(descriptor: SerialDescriptor, index: Int): Int = g()
    final override fun e(descriptor: SerialDescriptor, index: Int): Long = i()
    final override fun s(descriptor: SerialDescriptor, index: Int): Float = r()
    final override fun D(descriptor: SerialDescriptor, index: Int): Double = t()
    final override fun x(descriptor: SerialDescriptor, index: Int): Char = v()
    final override fun k(descriptor: SerialDescriptor, index: Int): String = w()

    /**
     * previousValue is dropped and the value is decoded fresh through j.
     */
    override fun <T> o(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: c_2<T>,
        previousValue: T?
    ): T = j(deserializer)

    final override fun <T : Any> n(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: c_2<T?>,
        previousValue: T?
    ): T? {
        // A() returns true by default, so null comes back only if a subclass makes A return false
        // and the descriptor's m() is false.
        return if (deserializer.descriptor.m() || A()) {
            j(deserializer)
        } else {
            null
        }
    }

    /**
     * Looks up the element's descriptor by index and passes it to m, which returns this by
     * default.
     */
    final override fun p(descriptor: SerialDescriptor, index: Int): Decoder =
        m(descriptor.r(index))

    /**
     * Throws [o_2] indicating that untyped values are not supported in a serialization library.
     */
    fun F(): Nothing {
        // Returning Nothing lets F stand in for any result type in the overrides above.
        throw o_2("${this::class} can't retrieve untyped values")
    }
}
