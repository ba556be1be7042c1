// Stands for androidx.lifecycle.viewmodel.CreationExtras.Empty (a.b).
package U1

import androidx.lifecycle.viewmodel.CreationExtras

object a {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
