// Stands for kotlinx.coroutines' owner-carrying continuation of a waiting lock (b_2); the Mutex's and its members e
// (unlock, owner) are in app.work under those names.
package W3

typealias b_2 = kotlinx.coroutines.CancellableContinuation<Unit>
