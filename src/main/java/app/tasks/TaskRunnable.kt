/*
 * Packs three behaviours into one Runnable, chosen by kind. Kinds 0 and 1 cast target and action
 * to specific types. Any other kind runs action and then calls a on target.
 */
package app.tasks

import D7.z_2
import O4.e_2
import android.view.View
import android.widget.EditText
import app.crash.a_2

// Runs one of several unrelated tasks, chosen by [kind].
public class TaskRunnable(
    val kind: Int,
    val target: Any?,
    val action: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val target = target as z_2
                val taskListenerTask = action as b8.b_2
                // Kind 0 may go on only while target.b is still the same object as z_2.d; once b
                // has been replaced, a later run throws.
                if (target.b !== z_2.d) {
                    throw IllegalStateException("provide() can be called only once.");
                }
                // The target's lock covers taking a, clearing it and setting b, so only one caller
                // gets the non-null reference.
                val listenerRef = synchronized(target) {
                    target.a.also {
                        target.a = null
                        target.b = taskListenerTask
                    }
                }
                // The call runs after the lock is released and throws NullPointerException if a
                // was already null.
                listenerRef!!.a(taskListenerTask)
            }
            1 -> {
                val target = target as View
                val action = action as e_2
                // All work is skipped when a_2.b returns true for e_2.
                if (a_2.b(e_2::class.java)) {
                    return
                }

                // Only EditText targets reach action.b, and any Throwable from it goes to a_2.a
                // instead of being rethrown.
                try {
                    if (target is EditText) {
                        action.b(target)
                    }
                } catch (e: Throwable) {
                    a_2.a(e_2::class.java, e)
                }
            }
            else -> {
                val action = action as Runnable
                val target = target as m.h_2.c_2

                try {
                    action.run()
                } finally {
                    // target.a runs even when action throws, and the exception still propagates
                    // afterwards.
                    target.a()
                }
            }
        }
    }
}
