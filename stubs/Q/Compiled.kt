// Calls a library composable in its compiled form, as R8's code called it: the arguments, then the real composer,
// the changed flags and the default mask, so the library itself gives each parameter whose default bit is set its
// real default. Kotlin code can't pass a default mask, and Java can't name the functions whose value-class
// parameters gave them a mangled name (Text-..., Surface-...); both reach them here.
package Q

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

object Compiled {
    private val methods = ConcurrentHashMap<String, List<Method>>()

    /** The static [name] (or name-mangled) of [owner] (a file class such as androidx.compose.material3.TextKt) that takes [args]. */
    @JvmStatic
    fun call(owner: String, name: String, vararg args: Any?): Any? {
        val candidates = methods.getOrPut("$owner.$name/${args.size}") {
            Class.forName(owner).methods.filter {
                Modifier.isStatic(it.modifiers) && (it.name == name || it.name.startsWith("$name-")) && it.parameterCount == args.size
            }
        }
        // Overloads that differ only in their return type (rememberSaveable's) both do; the first is taken.
        val method = candidates.first { method ->
            method.parameterTypes.withIndex().all { (i, type) ->
                if (type.isPrimitive) type.kotlin.javaObjectType.isInstance(args[i]) else args[i] == null || type.isInstance(args[i])
            }
        }
        try {
            return method.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }
}
