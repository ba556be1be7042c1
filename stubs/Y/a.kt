// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl as R8's code builds it, a(key, block, tracked): a
// composable lambda (real) whose block is compiled-form code or real Compose (r_2.lambda); a composable lambda stays
// itself. It is a Function2 for the Java fields that hold it, and takes one or two leading arguments as real Compose does.
package Y

import Q.r_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class a(key: Int, block: Any, tracked: Boolean) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * A block already composable is reused, ignoring key and tracked; the library class would keep
     * both.
     */
    @JvmField val real: ComposableLambda = block as? ComposableLambda ?: composableLambdaInstance(key, tracked, r_2.lambda(block))

    override fun invoke(composer: Any?, changed: Any?): Any? = real.invoke(r_2.real(composer as Composer), changed as Int)

    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = real.invoke(p1, r_2.real(composer as Composer), changed as Int)

    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        real.invoke(p1, p2, r_2.real(composer as Composer), changed as Int)
}
