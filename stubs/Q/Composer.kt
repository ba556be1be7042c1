// Stands for androidx.compose.runtime.Composer (n_2), ComposerImpl (r_2) and RecomposeScopeImpl (q0_2) as the app's
// compiled-form code sees them. r_2 wraps the real composer, hands every Composer call on to it and adds R8's names
// where R8 merged or changed a member (p, G, r, k: a colour scheme read as packed longs);
// stand-ins hand the real composer (real) to real Compose and call compiled-form lambdas with a wrapper (call, lambda);
// a class the Compose plugin compiled from a @Composable function type is called through its own invoke.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@file:OptIn(InternalComposeApi::class)

package Q

import N.a0_2
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap

interface n_2 : Composer

class r_2 private constructor(val real: Composer) : n_2, Composer by real {
    fun r(): q0_2? = endRestartGroup()?.let(::q0_2)
    fun p(node: Boolean) = if (node) endNode() else endReplaceGroup()

    /** rememberedValue(); an empty slot (Composer.Empty) reads as m_2.a, the compiled form's name for it. */
    fun G(): Any? = rememberedValue().let { if (it === Composer.Empty) m_2.a else it }

    /** consume(local); the material colour scheme comes wrapped, for the fields the compiled form reads. */
    fun k(local: CompositionLocal<*>): Any? = when (val value = consume(local)) {
        is ColorScheme -> a0_2(value)
        else -> value
    }

    /**
     * A compiled-form lambda, or a class the Compose plugin compiled, as real Compose calls it: without, or with one or
     * two arguments (a receiver, an item) before the composer. One class an arity, as Kotlin's casts to a function type
     * check the arity a lambda gives.
     */
    private interface Wrapper

    private data class Lambda2(val block: Any) : Wrapper, (Composer, Int) -> Any? {
        override fun invoke(composer: Composer, changed: Int) = call(block, composer, changed)
    }

    private data class Lambda3(val block: Any) : Wrapper, (Any?, Composer, Int) -> Any? {
        override fun invoke(p1: Any?, composer: Composer, changed: Int) = call(block, p1, composer, changed)
    }

    private data class Lambda4(val block: Any) : Wrapper, (Any?, Any?, Composer, Int) -> Any? {
        override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int) = call(block, p1, p2, composer, changed)
    }

    companion object {
        private val typedInvoke = ConcurrentHashMap<Class<*>, Optional<Method>>()

        /**
         * The invoke(..., Composer, Int) of a class the Compose plugin compiled from a @Composable function type: the plugin
         * gives it no erased bridge, so it is called by this method, with the real composer.
         */
        private fun pluginInvoke(block: Any): Method? = typedInvoke.getOrPut(block.javaClass) {
            Optional.ofNullable(block.javaClass.methods.firstOrNull {
                it.name == "invoke" && it.returnType == Void.TYPE && it.parameterCount >= 2 &&
                    it.parameterTypes[it.parameterCount - 2] == Composer::class.java
            })
        }.orElse(null)

        @Suppress("UNCHECKED_CAST")
        private fun invoke(block: Any, args: List<Any?>, composer: Composer, changed: Int): Any? {
            pluginInvoke(block)?.let {
                // The changed bits of the receiver's slot (after the arguments') said whether the lambda that holds it
                // changed; cleared, the class compares itself.
                try {
                    return it.invoke(block, *args.toTypedArray(), real(composer), changed and (7 shl (1 + 3 * args.size)).inv())
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                }
            }
            // A composable lambda takes the real composer, compiled-form code the wrapper.
            val passed = if (block is ComposableLambda || block is Wrapper || block is Y.a) real(composer) else of(composer)
            // A composable lambda is every FunctionN at once, which Kotlin's casts to a function type take for its first.
            if (block is ComposableLambda) return when (args.size) {
                0 -> block(passed, changed)
                1 -> block(args[0], passed, changed)
                else -> block(args[0], args[1], passed, changed)
            }
            return when (args.size) {
                0 -> (block as (Any?, Any?) -> Any?)(passed, changed)
                1 -> (block as (Any?, Any?, Any?) -> Any?)(args[0], passed, changed)
                else -> (block as (Any?, Any?, Any?, Any?) -> Any?)(args[0], args[1], passed, changed)
            }
        }

        @JvmStatic
        fun of(composer: Composer): r_2 = composer as? r_2 ?: r_2(composer)

        @JvmStatic
        fun real(composer: Composer): Composer = (composer as? r_2)?.real ?: composer

        /** Calls [block], a composable lambda (composer, changed), with the composer it takes. */
        @JvmStatic
        fun call(block: Any, composer: Composer, changed: Int): Any? = invoke(block, emptyList(), composer, changed)

        /** Calls [block], a composable lambda with a receiver or item (p1, composer, changed). */
        @JvmStatic
        fun call(block: Any, p1: Any?, composer: Composer, changed: Int): Any? = invoke(block, listOf(p1), composer, changed)

        @JvmStatic
        fun call(block: Any, p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(block, listOf(p1, p2), composer, changed)

        /** [block] as real Compose may call it: a composable lambda itself, anything else through a wrapper of its arity. */
        @JvmStatic
        fun lambda(block: Any): Any {
            if (block is ComposableLambda || block is Wrapper || block is Y.a) return block
            val arity = pluginInvoke(block)?.parameterCount ?: when (block) {
                is Function4<*, *, *, *, *> -> 4
                is Function3<*, *, *, *> -> 3
                else -> 2
            }
            return when (arity) {
                4 -> Lambda4(block)
                3 -> Lambda3(block)
                else -> Lambda2(block)
            }
        }

        /** Runs [content] with the real composer: how a stand-in reaches real composables. */
        @Suppress("UNCHECKED_CAST")
        fun compose(composer: Composer, content: @Composable () -> Unit) {
            (content as (Composer, Int) -> Unit)(real(composer), 0)
        }

        /** Runs [content] with the real composer and gives its value (a composable getter such as a local's current). */
        @Suppress("UNCHECKED_CAST")
        fun <T> value(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(real(composer), 0)
    }
}

class q0_2(private val scope: ScopeUpdateScope) {
    /** The restart block, a compiled-form lambda; setting it is updateScope. */
    var d: Any? = null
        set(block) {
            field = block
            scope.updateScope { composer, changed -> r_2.call(block!!, composer, changed) }
        }
}
