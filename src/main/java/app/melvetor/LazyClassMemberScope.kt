/*
 * Filters the members of jClass through memberFilter and indexes them by name. The three maps are
 * filled while the object is constructed, not on first use. Methods also drop interface
 * redeclarations of equals, hashCode and toString. Lookups read the maps, while the method and
 * field name sets are recomputed from jClass on each call.
 */
package app.melvetor

import Op.g_2
import Op.j_2
import Op.n_2
import Op.p_2
import Op.q_2
import Op.v_2
import Xp.f_2

class LazyClassMemberScope(
    private val jClass: g_2,
    private val memberFilter: (p_2) -> Boolean
) : ClassMemberScope {

    private inner class VisibleMethodFilter : (q_2) -> Boolean {
        override fun invoke(m: q_2): Boolean =
            memberFilter(m) && !isObjectMethodInInterface(m)
    }

    // Interface methods that only redeclare Object's equals, hashCode or toString.
    private fun isObjectMethodInInterface(m: q_2): Boolean {
        if (!m.h().a.isInterface) return false
        return when (m.getName().d()) {
            "toString" -> m.j().isEmpty()
            "hashCode" -> m.j().isEmpty()
            "equals" -> {
                // equals matches only when there is exactly one parameter and its type chain
                // through j_2 and g_2 ends in java.lang.Object; any missing or differently typed
                // step gives false.
                val classifier = (m.j().singleOrNull()?.getType() as? j_2)?.a()
                classifier is g_2 && classifier.e()?.b() == "java.lang.Object"
            }
            else -> false
        }
    }

    /**
     * Must stay above methodsByName, whose initializer calls it while the object is being built.
     */
    private val methodFilter = VisibleMethodFilter()

    private val methodsByName: Map<f_2, List<q_2>> =
        jClass.D().asSequence()
            .filter { methodFilter(it) }
            .groupByTo(mutableMapOf()) { it.getName() }

    /**
     * associateBy keeps the last member when two share a name.
     */
    private val fieldsByName: Map<f_2, n_2> =
        jClass.x().asSequence()
            .filter(memberFilter)
            .associateBy { it.getName() }

    private val nestedClassesByName: Map<f_2, v_2> =
        jClass.q()
            .filter(memberFilter)
            .associateBy { it.getName() }

    override fun getMethodNames(): Set<f_2> =
        jClass.D().asSequence()
            .filter { methodFilter(it) }
            .mapTo(mutableSetOf()) { it.getName() }

    override fun findMethods(name: f_2): Collection<q_2> =
        methodsByName[name] ?: emptyList()

    override fun findNestedClass(name: f_2): v_2? =
        nestedClassesByName[name]

    override fun findField(name: f_2): n_2? =
        fieldsByName[name]

    override fun getNestedClassNames(): Set<f_2> =
        nestedClassesByName.keys

    override fun getFieldNames(): Set<f_2> =
        jClass.x().asSequence()
            .filter(memberFilter)
            .mapTo(mutableSetOf()) { it.getName() }
}
