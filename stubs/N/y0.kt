// Stands for androidx.compose.material3.IconKt: b is Icon(imageVector, contentDescription, modifier, tint) with its
// changed flags and default mask.
package N

import Q.Compiled
import Q.r_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object y0 {
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int,
          default: Int) {
        Compiled.call("androidx.compose.material3.IconKt", "Icon", imageVector, contentDescription, modifier, tint, r_2.real(composer),
            changed, default)
    }
}
