/*
 * Declares name-keyed lookups of methods, fields and nested classes, along with the sets of names
 * those lookups accept. A nested singleton answers every lookup with nothing.
 */
package app.melvetor

import Op.n_2
import Op.q_2
import Op.v_2
import Xp.f_2

interface ClassMemberScope {
    fun getMethodNames(): Set<f_2>
    fun findMethods(name: f_2): Collection<q_2>
    fun findNestedClass(name: f_2): v_2?
    fun findField(name: f_2): n_2?
    fun getNestedClassNames(): Set<f_2>
    fun getFieldNames(): Set<f_2>

    /**
     * Every lookup yields an empty collection or null, so callers can use this object wherever a
     * scope is required.
     */
    object EmptyClassMemberScope : ClassMemberScope {
        override fun getMethodNames(): Set<f_2> = emptySet()
        override fun findMethods(name: f_2): Collection<q_2> = emptyList()
        override fun findNestedClass(name: f_2): v_2? = null
        override fun findField(name: f_2): n_2? = null
        override fun getNestedClassNames(): Set<f_2> = emptySet()
        override fun getFieldNames(): Set<f_2> = emptySet()
    }
}
