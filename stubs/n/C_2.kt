// Stands for a library TextView subclass named by an R8 API outline; used only as a type.
package n

typealias C_2 = android.widget.TextView
