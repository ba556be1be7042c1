// Stands for androidx.compose.runtime.Composer (n_2), ComposerImpl (r_2) and RecomposeScopeImpl (q0_2) as the app's
// compiled-form code sees them. r_2 wraps the real composer, hands every Composer call on to it and adds R8's names;
// stand-ins hand the real composer (real) to real Compose and call compiled-form lambdas with a wrapper (call, lambda).
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@file:OptIn(InternalComposeApi::class)

package Q

import N.a0_2
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

interface n_2 : Composer

class r_2 private constructor(val real: Composer) : n_2, Composer by real {
    val O: Boolean get() = inserting
    val P: Int get() = compoundKeyHash

    fun x() = skipping
    fun L() = skipToGroupEnd()
    fun R(key: Int) = startReplaceGroup(key)
    fun S(key: Int) = startReplaceableGroup(key)
    fun T(key: Int): Composer = startRestartGroup(key)
    fun r(): q0_2? = endRestartGroup()?.let(::q0_2)
    fun p(node: Boolean) = if (node) endNode() else endReplaceGroup()
    fun N() = startDefaults()
    fun q() = endDefaults()
    fun w() = defaultsInvalid
    fun G(): Any? = rememberedValue()
    fun b0(value: Any?) = updateRememberedValue(value)
    fun f(value: Any?) = changed(value)
    fun g(value: Boolean) = changed(value)
    fun d(value: Int) = changed(value)
    fun h(value: Any?) = changedInstance(value)
    fun m(): CompositionLocalMap = currentCompositionLocalMap
    fun V() = startReusableNode()
    fun l(factory: () -> Any?) = createNode(factory)
    fun e0() = useNode()

    /** consume(local); a material colour scheme comes wrapped as a0_2, whose fields the compiled form reads. */
    fun k(local: CompositionLocal<*>): Any? = consume(local).let { if (it is ColorScheme) a0_2(it) else it }

    /** A compiled-form lambda as real Compose calls it. */
    private data class Lambda(val block: Any) : (Composer, Int) -> Any? {
        override fun invoke(composer: Composer, changed: Int) = call(block, composer, changed)
    }

    companion object {
        @JvmStatic
        fun of(composer: Composer): r_2 = composer as? r_2 ?: r_2(composer)

        @JvmStatic
        fun real(composer: Composer): Composer = (composer as? r_2)?.real ?: composer

        /** Calls [block], a compiled-form composable lambda (composer, changed), with a wrapper around [composer]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun call(block: Any, composer: Composer, changed: Int): Any? = (block as (Any?, Any?) -> Any?)(of(composer), changed)

        @JvmStatic
        fun lambda(block: Any): (Composer, Int) -> Any? = block as? Lambda ?: Lambda(block)

        /** Runs [content] with the real composer: how a stand-in reaches real composables. */
        @Suppress("UNCHECKED_CAST")
        fun compose(composer: Composer, content: @Composable () -> Unit) {
            (content as (Composer, Int) -> Unit)(real(composer), 0)
        }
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
