// Stands for kotlinx.serialization.descriptors.SerialDescriptorsKt, a file class Kotlin code can't name: the bodies R8
// moved out of it, the default builder actions of buildClassSerialDescriptor (a) and buildSerialDescriptor (b), which
// add nothing.
package kotlinx.serialization.descriptors

object SerialDescriptorsBodies {
    fun a(builder: ClassSerialDescriptorBuilder) = Unit

    fun b(builder: ClassSerialDescriptorBuilder) = Unit
}

val SerialDescriptorsKt get() = SerialDescriptorsBodies
