/*
 * Exposes Glance's LayoutConfig default instance as a static Java field.
 */
package proto

import androidx.glance.appwidget.proto.LayoutProto.LayoutConfig

object ProtoDefaults {
    @JvmField
    val defaultInstance: LayoutConfig = LayoutConfig.getDefaultInstance()
}
