@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("INVISIBLE_REFERENCE")

package app.settings

import androidx.compose.material3.Typography
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.text.TextStyle
import kotlin.reflect.KFunction
import N.J0_2
import N.O3_2
import N.a0_2
import N.i3_2

import androidx.compose.runtime.State
import Q.W_2
import androidx.compose.runtime.CompositionLocal
import Q.c0_2

import android.content.Context
import android.os.Build

import app.insights.ui.ButtonLabel
import app.insights.ui.StateAction
import app.ui.actions.ContextAction

import y.d0_2

import y.f0_2
import y.t_2

class SettingsContent(
    @JvmField val onRequestNotificationPermission: ActivityResultLauncher<Any?>,
    @JvmField val context: Context,
    @JvmField val onOpenAlarmSettings: ActivityResultLauncher<Any?>,
    @JvmField val onOpenBatterySettings: ActivityResultLauncher<Any?>,
    @JvmField val notificationsGranted: c0_2<*>,
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val reminderState: c0_2<Any?>,
    @JvmField val reminderPicker: c0_2<*>
) : (Any?, Any?) -> Any?
{
    // Draws the settings column: header, notification status, permission and settings buttons, the
    // reminders row, two time buttons, then the alarm and battery section.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Q.n_2
        // p2 carries flag bits. The body is bypassed only when its low two bits equal 2 and
        // composer.skipping is true. Example: p2 = 6 gives 6 and 3 = 2; p2 = 7 gives 3, so it always
        // composes.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = c0.n_2.a
            val activeModifier: Modifier = X3.m_2.s0(
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 520f, 1
                ),
                X3.m_2.m0(composer)
            )
            val column: MeasurePolicy = t_2.a(y.l_2.g(16f), c0.b_2.p, composer, 6)
            val composerImpl = composer as Q.r_2
            val identityHashCode = composerImpl.compoundKeyHash
            val componentCompositionLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val modifier2: Modifier = c0.a.d(composer, activeModifier)
            val constructor: B0.i_2 = B0.j_2.b

            // Column node that holds the whole settings screen
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy: B0.h_2 = B0.j_2.f
            Q.e_2.Q(setMeasurePolicy, composer, column)
            val setCompositionLocals: B0.h_2 = B0.j_2.e
            Q.e_2.Q(setCompositionLocals, composer, componentCompositionLocals)
            val setCompositeKeyHash: B0.h_2 = B0.j_2.g
            // The key hash is written when inserting is set, or when the value read by G() differs from compoundKeyHash.
            // An unchanged hash is not written again.
            if (composerImpl.inserting || composerImpl.G() != identityHashCode) {
                h2.o_2.h(identityHashCode, composerImpl, identityHashCode, setCompositeKeyHash)
            }
            val setModifier: B0.h_2 = B0.j_2.d
            Q.e_2.Q(setModifier, composer, modifier2)

            val headerText: String = F3.a.e0(composer, 2131624123)
            val typography: CompositionLocal<*> = O3_2.a
            i3_2.b(headerText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.consume(typography) as Typography).titleSmall, composer, 0, 0, 65534)

            val grantedState: State<*> = notificationsGranted
            val statusText: String
            // Each branch opens its own replace group with a distinct key and closes it with p(false)
            // before the shared text below, so the two message branches never share a group.
            if (grantedState.getValue() as Boolean) {
                composerImpl.startReplaceGroup(2113589464)
                statusText = F3.a.e0(composer, 2131624122)
                composerImpl.p(false)
            } else {
                composerImpl.startReplaceGroup(2113692663)
                statusText = F3.a.e0(composer, 2131624121)
                composerImpl.p(false)
            }
            val footerStyle: TextStyle = (composerImpl.consume(typography) as Typography).bodyMedium
            val colorScheme: CompositionLocal<*> = N.c0_2.a
            i3_2.b(statusText, null, (composerImpl.k(colorScheme) as a0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, footerStyle, composer, 0, 0, 65530)

            composerImpl.startReplaceGroup(899476595)
            // The same flag: the permission button appears only while notificationsGranted
            // is false. The outer group is closed after the if whether or not the branch ran.
            val notificationPermissionRow: Boolean = grantedState.getValue() as Boolean
            val empty: W_2 = Q.m_2.a
            // Runtime notification permission only exists from API 33 on
            if (!notificationPermissionRow && Build.VERSION.SDK_INT >= 33) {
                composerImpl.startReplaceGroup(899480281)
                val requestLauncher = onRequestNotificationPermission
                val rememberLauncherAction: Boolean = composerImpl.changedInstance(requestLauncher)
                var requestNotifications: Any? = composerImpl.G()
                // The cached action is reused unless changedInstance reports a new launcher or the slot still
                // holds the empty marker. A new one is stored with updateRememberedValue so later passes find it.
                if (rememberLauncherAction || requestNotifications === empty) {
                    // The second argument tells the launcher actions apart: 0 here, 1 for alarm
                    // settings, 2 for battery settings.
                    requestNotifications = LauncherAction(requestLauncher, 0)
                    composerImpl.updateRememberedValue(requestNotifications)
                }
                val requestClick = requestNotifications as () -> Any?
                composerImpl.p(false)
                J0_2.b(requestClick, null, false, null, null, null, null, null, null,
                    SettingsButtonLabels.permissionLabel, composer, 805306368, 510)
            }
            composerImpl.p(false)

            composerImpl.startReplaceGroup(899489229)
            val context = this.context
            val contextChanged: Boolean = composerImpl.changedInstance(context)
            var contextAction: Any? = composerImpl.G()
            if (contextChanged || contextAction === empty) {
                // Rebuilt only when changedInstance reports a different context or the slot is empty.
                contextAction = ContextAction(context, 3)
                composerImpl.updateRememberedValue(contextAction)
            }
            val contextClick = contextAction as () -> Any?
            composerImpl.p(false)
            J0_2.h(contextClick, null, false, null, null, null, null, null, null,
                SettingsButtonLabels.notificationSettingsLabel, composer, 805306368, 510)

            // Row with the reminders title and switch
            val boxModifier: Modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val centerVertically: Alignment.Vertical = c0.b_2.n
            val row: MeasurePolicy = d0_2.b(y.l_2.a, centerVertically, composer, 48)
            val keyHash = composerImpl.compoundKeyHash
            val componentCompositionLocals2: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val modifier7: Modifier = c0.a.d(composer, boxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Q.e_2.Q(setMeasurePolicy, composer, row)
            Q.e_2.Q(setCompositionLocals, composer, componentCompositionLocals2)
            // Same rule as for the column: the hash is written only when inserting is set or the stored
            // value differs from keyHash.
            if (composerImpl.inserting || composerImpl.G() != keyHash) {
                h2.o_2.h(keyHash, composerImpl, keyHash, setCompositeKeyHash)
            }
            Q.e_2.Q(setModifier, composer, modifier7)
            i3_2.b(F3.a.e0(composer, 2131624125), f0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composerImpl.consume(typography) as Typography).bodyLarge, composer, 0, 0, 65532)
            val reminders: c0_2<Any?> = reminderState
            // Read once for the switch. The two time buttons read the state again for their third
            // argument.
            val isRemindersEnabled: Boolean = (reminders.getValue() as ReminderState).enabled
            composerImpl.startReplaceGroup(1922165285)
            val model = viewModel
            val modelChanged: Boolean = composerImpl.changedInstance(model)
            var setRemindersEnabledAction: Any? = composerImpl.G()
            // The reference targets setRemindersEnabled(Z)V, a method taking one boolean and
            // returning nothing. It is rebuilt only when viewModel changes or the slot is empty.
            if (modelChanged || setRemindersEnabledAction === empty) {
                val reference = BoundFunctionReference(1, model, SettingsViewModel::class.java, "setRemindersEnabled",
                    "setRemindersEnabled(Z)V", 0, 4)
                composerImpl.updateRememberedValue(reference)
                setRemindersEnabledAction = reference
            }
            val setRemindersEnabled = setRemindersEnabledAction as KFunction<*>
            composerImpl.p(false)
            androidx.compose.material3.a.a(isRemindersEnabled, setRemindersEnabled as (Any?) -> Any?, null, null, false, null, null,
                composer, 0)
            // p(true) pairs with the startReusableNode() that opened the row.
            composerImpl.p(true)

            composerImpl.startReplaceGroup(899515505)
            var firstPickerAction: Any? = composerImpl.G()
            val pickerState: c0_2<*> = reminderPicker
            // Built only on first composition. There is no changedInstance check, so a later reminderPicker
            // instance does not replace the stored action. 20 and 21 tell the two time buttons
            // apart.
            if (firstPickerAction === empty) {
                firstPickerAction = StateAction(pickerState, 20)
                composerImpl.updateRememberedValue(firstPickerAction)
            }
            val firstPickerClick = firstPickerAction as () -> Any?
            composerImpl.p(false)
            // The third argument follows ReminderState.enabled. The label gets the same state with
            // 1 for the first time and 2 for the second.
            J0_2.j(firstPickerClick, null, (reminders.getValue() as ReminderState).enabled, null, null, null, null, null, null,
                Y.f_2.b(356642424, ButtonLabel(reminders, 1), composer), composer, 805306374, 506)

            composerImpl.startReplaceGroup(899530033)
            var secondPickerAction: Any? = composerImpl.G()
            if (secondPickerAction === empty) {
                secondPickerAction = StateAction(pickerState, 21)
                composerImpl.updateRememberedValue(secondPickerAction)
            }
            val secondPickerClick = secondPickerAction as () -> Any?
            composerImpl.p(false)
            J0_2.j(secondPickerClick, null, (reminders.getValue() as ReminderState).enabled, null, null, null, null, null, null,
                Y.f_2.b(629372271, ButtonLabel(reminders, 2), composer), composer, 805306374, 506)

            i3_2.b(F3.a.e0(composer, 2131624111), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.consume(typography) as Typography).titleSmall, composer, 0, 0, 65534)
            val require1: String = F3.a.e0(composer, 2131624110)
            val timeStyle: TextStyle = (composerImpl.consume(typography) as Typography).bodyMedium
            i3_2.b(require1, null, (composerImpl.k(colorScheme) as a0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, timeStyle, composer, 0, 0, 65530)

            composerImpl.startReplaceGroup(899557910)
            val alarmLauncher = onOpenAlarmSettings
            val alarmChanged: Boolean = composerImpl.changedInstance(alarmLauncher)
            var alarmLauncherAction: Any? = composerImpl.G()
            // Same caching rule as the permission button, keyed on onOpenAlarmSettings.
            if (alarmChanged || alarmLauncherAction === empty) {
                alarmLauncherAction = LauncherAction(alarmLauncher, 1)
                composerImpl.updateRememberedValue(alarmLauncherAction)
            }
            val alarmClick = alarmLauncherAction as () -> Any?
            composerImpl.p(false)
            J0_2.h(alarmClick, null, false, null, null, null, null, null, null,
                SettingsButtonLabels.alarmSettingsLabel, composer, 805306368, 510)

            composerImpl.startReplaceGroup(899563564)
            val batteryLauncher = onOpenBatterySettings
            val batteryChanged: Boolean = composerImpl.changedInstance(batteryLauncher)
            var batteryLauncherAction: Any? = composerImpl.G()
            // Same caching rule, keyed on onOpenBatterySettings; index 2 marks the battery action.
            if (batteryChanged || batteryLauncherAction === empty) {
                batteryLauncherAction = LauncherAction(batteryLauncher, 2)
                composerImpl.updateRememberedValue(batteryLauncherAction)
            }
            val batteryClick = batteryLauncherAction as () -> Any?
            composerImpl.p(false)
            J0_2.h(batteryClick, null, false, null, null, null, null, null, null,
                SettingsButtonLabels.batterySettingsLabel, composer, 805306368, 510)
            // Pairs with the startReusableNode() that opened the column, after every child has been emitted.
            composerImpl.p(true)
        }
        return Unit
    }
}
