// Stands for androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher, whose suspend fling dispatch R8 merged
// into this class (velocities packed into longs), and holds the app's Hilt builders of the same name: made with
// kind 26 it builds the activity component; made with kind 27 it hands out the fragment component's builder
// (fragmentBuilder), since one class can't have both build() methods.
package app.builders

import android.app.Activity
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity
import androidx.fragment.app.Fragment
import app.di.ActivityComponentImpl
import app.di.ActivityRetainedComponentImpl
import app.di.FragmentComponentImpl
import app.di.SingletonComponentImpl
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.internal.Preconditions
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SharedBuilder private constructor(
    private val dispatcher: NestedScrollDispatcher?,
    private val singletonComponent: SingletonComponentImpl?,
    private val retainedComponent: ActivityRetainedComponentImpl?,
    private val activityComponent: ActivityComponentImpl?,
) : ActivityComponentBuilder {
    constructor(dispatcher: NestedScrollDispatcher) : this(dispatcher, null, null, null)

    constructor(singletonComponent: SingletonComponentImpl, kind: Int, retainedComponent: ActivityRetainedComponentImpl) :
        this(null, singletonComponent, retainedComponent, null)

    constructor(singletonComponent: SingletonComponentImpl, retainedComponent: ActivityRetainedComponentImpl,
                activityComponent: ActivityComponentImpl, kind: Int) : this(null, singletonComponent, retainedComponent, activityComponent)

    private var activity: Activity? = null
    private var fragment: Fragment? = null

    override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = Preconditions.checkNotNull(activity) }

    override fun build(): ActivityComponent {
        // Calling build() before activity() throws a NullPointerException from the !! here,
        // whereas Dagger's checkBuilderRequirement alone would throw IllegalStateException saying
        // Activity must be set.
        Preconditions.checkBuilderRequirement(activity!!, Activity::class.java)
        return ActivityComponentImpl(singletonComponent, retainedComponent)
    }

    fun fragmentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this@SharedBuilder.fragment = Preconditions.checkNotNull(fragment) }

        override fun build(): FragmentComponent {
            // Calling build() before fragment() throws a NullPointerException from the !! here,
            // where Dagger's checkBuilderRequirement would throw IllegalStateException naming
            // Fragment.
            Preconditions.checkBuilderRequirement(fragment!!, Fragment::class.java)
            return FragmentComponentImpl(singletonComponent, retainedComponent, activityComponent)
        }
    }

    fun awaitRange(consumed: Long, available: Long, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { dispatcher!!.dispatchPostFling(velocity(consumed), velocity(available)) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun awaitValue(available: Long, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { dispatcher!!.dispatchPreFling(velocity(available)) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun velocity(packed: Long) = Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
