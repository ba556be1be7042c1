// Stands for androidx.lifecycle.viewmodel.CreationExtras (c_2) and its Empty (a.b).
package U1

import androidx.lifecycle.viewmodel.CreationExtras

typealias c_2 = CreationExtras

object a {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
