// Stands for R8's merged icon getters of material-icons: D is the grounding exercise's icon (Icons.Filled.Favorite).
package K3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite

object j_2 {
    @JvmStatic
    fun D() = Icons.Filled.Favorite
}
