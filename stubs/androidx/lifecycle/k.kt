// Stands for androidx.lifecycle.HasDefaultViewModelProviderFactory.
package androidx.lifecycle

typealias k = HasDefaultViewModelProviderFactory
