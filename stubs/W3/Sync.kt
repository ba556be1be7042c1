// Stands for kotlinx.coroutines.sync: the Mutex (c_2) and the owner-carrying continuation of a waiting lock (b_2);
// their members e (unlock, owner) are in app.work under those names.
package W3

typealias c_2 = kotlinx.coroutines.sync.Mutex
typealias b_2 = kotlinx.coroutines.CancellableContinuation<Unit>
