// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl as R8's code builds it, a(key, block, tracked): a
// composable lambda whose block is compiled-form code or real Compose (r_2.lambda); a composable lambda stays itself.
package Y

import Q.r_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class a(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by (block as? ComposableLambda ?: composableLambdaInstance(key, tracked, r_2.lambda(block)))
