/*
 * Supplies the style's alpha when kind is 0 and the style itself otherwise.
 */
package app.brush

import kotlin.jvm.internal.Lambda

class StyleLambda(private val style: PaintStyle, private val kind: Int) : Lambda<Any?>(0),
	() -> Any? {
	override fun invoke(): Any? {
		return when (this.kind) {
			0 -> style.getAlpha()
			else -> style
		}
	}
}
