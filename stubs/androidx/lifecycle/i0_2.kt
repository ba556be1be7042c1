// Stands for androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle

typealias i0_2 = ViewModelStoreOwner
