@file:Suppress("INVISIBLE_REFERENCE")
// Stands for kotlinx.serialization.json.internal.JsonNamesMapKt, a file facade that Kotlin code can't name: the
// bodies R8 moved out of its cached names maps (a: the deserialization names map, b: the serial names by index).
package kotlinx.serialization.json.internal

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

object JsonNamesMapBodies {
    fun a(descriptor: SerialDescriptor, json: Json): Map<String, Int> = json.deserializationNamesMap(descriptor)

    @OptIn(ExperimentalSerializationApi::class)
    fun b(descriptor: SerialDescriptor, strategy: JsonNamingStrategy): Array<String> =
        Array(descriptor.elementsCount) { strategy.serialNameForJson(descriptor, it, descriptor.getElementName(it)) }
}

val JsonNamesMapKt get() = JsonNamesMapBodies
