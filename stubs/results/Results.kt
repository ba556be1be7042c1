@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Stands for kotlinx.coroutines.channels: BufferedChannel (ResultHolder) and ChannelResult (ResultValue, boxed);
// their members under app.compose.focus's names are in that package.
package results

typealias ResultHolder = kotlinx.coroutines.channels.BufferedChannel<Any?>
typealias ResultValue = kotlinx.coroutines.channels.ChannelResult<Any?>
