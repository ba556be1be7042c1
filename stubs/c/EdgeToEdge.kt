// Stands for androidx.activity's edge-to-edge classes: SystemBarStyle (A_2, made as auto(TRANSPARENT, TRANSPARENT),
// R8 having folded its scrims away) and EdgeToEdgeApi26/28/29/30 (m_2/n_2/p_2/q_2, package-private there): each
// makes the real one and hands setUp (b) and adjustLayoutInDisplayCutoutMode (a) on to it by reflection.
package c

import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.activity.SystemBarStyle
import java.lang.reflect.InvocationTargetException

class A_2 {
    val style: SystemBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
}

open class m_2 internal constructor(name: String) {
    constructor() : this("EdgeToEdgeApi26")

    private val impl: Any = Class.forName("androidx.activity.$name").getDeclaredConstructor().apply { isAccessible = true }.newInstance()

    fun b(statusBarStyle: A_2, navigationBarStyle: A_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        call("setUp", arrayOf(SystemBarStyle::class.java, SystemBarStyle::class.java, Window::class.java, View::class.java, Boolean::class.java, Boolean::class.java),
            statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark, navigationBarIsDark)
    }

    fun a(window: Window) {
        call("adjustLayoutInDisplayCutoutMode", arrayOf(Window::class.java), window)
    }

    private fun call(name: String, types: Array<Class<*>>, vararg args: Any) {
        try {
            impl.javaClass.getMethod(name, *types).apply { isAccessible = true }.invoke(impl, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}

class n_2 : m_2("EdgeToEdgeApi28")

class p_2 : m_2("EdgeToEdgeApi29")

class q_2 : m_2("EdgeToEdgeApi30")
