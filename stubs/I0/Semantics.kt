// Stands for androidx.compose.ui.semantics.SemanticsConfiguration (k), the receiver of semantics blocks.
package I0

typealias k = androidx.compose.ui.semantics.SemanticsConfiguration
