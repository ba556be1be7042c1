// Stands for kotlin.text: Charsets (a: UTF_8) and StringsKt (k: t0 = isBlank, A0 = removePrefix("#")).
package L3

object a {
    @JvmField
    val a = Charsets.UTF_8
}

object k {
    @JvmStatic
    fun t0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun A0(text: String): String = text.removePrefix("#")
}
