// Stands for kotlin.jvm.functions.Function0 (a) and Function1 (c_2).
package D3

typealias a = () -> Any?
typealias c_2 = (Any?) -> Any?
