/*
 * Carries the saved values, label and latest result of processBackup between suspensions.
 * invokeSuspend stores the result and calls processBackup again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.backup

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of BackupRepository.processBackup and resumes it.
internal class BackupJsonContinuation(
    private val owner: BackupRepository,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var repository: BackupRepository? = null
    var value: Any? = null
    var first: Any? = null
    var second: Any? = null
    var iterator: Iterator<*>? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit on label while keeping its low bits, so the step number stored there
        // is kept.
        label = label or Int.MIN_VALUE
        return owner.processBackup(null, this)
    }
}
