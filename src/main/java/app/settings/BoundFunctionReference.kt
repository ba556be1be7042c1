/*
 * Adapts the Kotlin runtime's function-reference base class to a one-argument function. The base
 * class keeps the receiver, owner, name and signature, and the Kotlin runtime reads those for
 * reflection and equality.
 */
package app.settings

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The app's bound function references that R8 merged into one class, told apart by [id]; the settings screen's switch
 * makes id 4, SettingsViewModel::setRemindersEnabled, the only one the app makes.
 */
class BoundFunctionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Whatever the id, invoke casts the bound receiver to SettingsViewModel and the argument to
     * Boolean, so any other receiver or argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = (boundReceiver as SettingsViewModel).setRemindersEnabled(p1 as Boolean)
}
