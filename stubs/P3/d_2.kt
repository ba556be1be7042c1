// Stands for kotlinx.coroutines.android.HandlerContext, a HandlerDispatcher (its handler, f, is read in app.work).
package P3

typealias d_2 = kotlinx.coroutines.android.HandlerDispatcher
