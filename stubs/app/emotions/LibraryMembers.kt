@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
// Stands for library members under the names EmotionSpecLambda calls: AnimatedContentTransitionScope's initialState (b)
// and targetState (c); the JsonElement descriptor's builder action (JsonElementSerializer.a: its five elements) and
// JsonObject.toString's entry printer (JsonObject.e); protobuf-lite's copyOnWrite (c) and instance (e) of the layout
// definition builder, build (a) of the layout node builder, and the statics of the proto messages as I1.g_2.p()
// (LayoutNode.newBuilder) and I1.n_2.u (LayoutDefinition's private setLayout): a value named I1 here comes before the
// package I1, whose names stay the types.
package app.emotions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.glance.appwidget.proto.LayoutProto
import androidx.glance.appwidget.protobuf.GeneratedMessageLite
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun AnimatedContentTransitionScope<*>.b(): Any? = initialState

fun AnimatedContentTransitionScope<*>.c(): Any? = targetState

fun JsonElementSerializer.a(builder: ClassSerialDescriptorBuilder) =
    descriptor.let { real -> repeat(real.elementsCount) { builder.element(real.getElementName(it), real.getElementDescriptor(it)) } }

fun JsonObject.Companion.e(entry: Map.Entry<*, *>) = "${JsonPrimitive(entry.key as String)}:${entry.value}"

fun LayoutProto.LayoutDefinition.Builder.c() {
    GeneratedMessageLite.Builder::class.java.getDeclaredMethod("copyOnWrite").apply { isAccessible = true }.invoke(this)
}

val LayoutProto.LayoutDefinition.Builder.e: Any?
    get() = GeneratedMessageLite.Builder::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(this)

fun LayoutProto.LayoutNode.Builder.a(): LayoutProto.LayoutNode = build()

object LayoutProtoStatics {
    object LayoutNodes {
        fun p(): LayoutProto.LayoutNode.Builder = LayoutProto.LayoutNode.newBuilder()
    }

    object LayoutDefinitions {
        fun u(definition: LayoutProto.LayoutDefinition, layout: LayoutProto.LayoutNode) {
            LayoutProto.LayoutDefinition::class.java.getDeclaredMethod("setLayout", LayoutProto.LayoutNode::class.java)
                .apply { isAccessible = true }.invoke(definition, layout)
        }
    }

    val g_2 = LayoutNodes
    val n_2 = LayoutDefinitions
}

val I1 get() = LayoutProtoStatics
