// Stands for androidx.compose.runtime.DynamicProvidableCompositionLocal: holds the real composition local
// made by compositionLocalOf(policy, defaultFactory).
package Q

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf

/**
 * Not itself a composition local, unlike the library class.
 */
class A_2(defaultFactory: () -> Any?, policy: SnapshotMutationPolicy<Any?>) {
    val local: ProvidableCompositionLocal<Any?> = compositionLocalOf(policy, defaultFactory)
}
