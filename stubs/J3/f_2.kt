// Stands for kotlin.reflect.KFunction.
package J3

typealias f_2 = kotlin.reflect.KFunction<*>
