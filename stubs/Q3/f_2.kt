// Stands for kotlinx.coroutines.channels.SendChannel (its k, trySend, is in app.work under that name).
package Q3

typealias f_2<E> = kotlinx.coroutines.channels.SendChannel<E>
