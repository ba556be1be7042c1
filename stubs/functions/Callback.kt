// Stands for kotlin.jvm.functions.Function1 as a DrawScope.() -> Unit.
package functions

typealias Callback = (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit
