// Stands for androidx.glance.appwidget.proto.LayoutProto.LayoutConfig, the protobuf-lite message of Glance's
// layout store.
package proto

typealias ProtoRecord = androidx.glance.appwidget.proto.LayoutProto.LayoutConfig
