// Stands for androidx.compose.ui.Modifier.Node.
package nodes

import androidx.compose.ui.Modifier

abstract class ModifierNode : Modifier.Node()
