// Stands for androidx.datastore.core.DataStore<Preferences>.
package v1

typealias h_2 = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
