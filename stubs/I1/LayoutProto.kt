// Stands for glance-appwidget-proto's messages as R8 inlined LayoutDefinition.Builder's setLayout(LayoutNode.newBuilder()
// .build()): the builder (a), LayoutNode (g_2) and LayoutDefinition (n_2). Their members as EmotionSpecLambda calls them
// (I1.g_2.p() newBuilder, I1.n_2.u the setter) are in app.emotions.
package I1

import androidx.glance.appwidget.proto.LayoutProto

typealias a = LayoutProto.LayoutDefinition.Builder
typealias g_2 = LayoutProto.LayoutNode
typealias n_2 = LayoutProto.LayoutDefinition
