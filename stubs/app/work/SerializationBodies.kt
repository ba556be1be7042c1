@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(InternalSerializationApi::class)
// Stands for the bodies that R8 moved out of kotlinx.serialization's lazy descriptors into static members of
// SealedClassSerializer (c), EnumSerializer (a) and ObjectSerializer (b): each gives that serializer's descriptor.
package app.work

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer as RealEnumSerializer
import kotlinx.serialization.internal.ObjectSerializer as RealObjectSerializer

object SerializationBodies {
    fun c(serialName: String, serializer: kotlinx.serialization.SealedClassSerializer<*>): SerialDescriptor = serializer.descriptor

    fun a(serializer: RealEnumSerializer<*>, serialName: String): SerialDescriptor = serializer.descriptor

    fun b(serialName: String, serializer: RealObjectSerializer<*>): SerialDescriptor = serializer.descriptor
}

val SealedClassSerializer get() = SerializationBodies
val EnumSerializer get() = SerializationBodies
val ObjectSerializer get() = SerializationBodies
