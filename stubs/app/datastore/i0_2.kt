// Stand-in for androidx.datastore.core.State and its subclasses (internal to DataStore) under R8's minified names.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.datastore

typealias i0_2 = androidx.datastore.core.State<*>

typealias a0_2 = androidx.datastore.core.ReadException<*>

typealias c_2 = androidx.datastore.core.Data<*>

typealias Y_2 = androidx.datastore.core.UnInitialized

typealias m0_2 = androidx.datastore.core.Final<*>
