/*
 * A function that returns null on every call; instance is a shared arity-0 copy.
 */
package app.empty

import kotlin.jvm.internal.Lambda

class NullLambda(arity: Int) : Lambda<Any?>(arity), () -> Any? {
	companion object {
		@JvmField
		val instance: NullLambda = NullLambda(0)
	}

	override fun invoke(): Any? {
		return null
	}
}
