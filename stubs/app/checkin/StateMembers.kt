// Stands for MutableState's setter under its Java name (setValue), as app.checkin's code calls it.
package app.checkin

fun <T> Q.c0_2<T>.setValue(value: T) {
    this.value = value
}
