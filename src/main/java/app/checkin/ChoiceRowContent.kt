/*
 * Supplies the content for one lazy-list item: it works out dirty bits for itemScope and index
 * from changed, skips the row when those bits and the composer allow it, and otherwise builds the
 * row from items[index]. kind 0 builds a GuidanceOption row whose click is a remembered
 * ChoiceRowAction, handed to J0_2.c with a ChoiceRowLabel. Any other kind builds a WheelEntry row
 * from a remembered ChoiceRowAction, a WheelLabel and a remembered WheelPosition, handed to Q_2.a.
 * Remembered objects are rebuilt only when their inputs change.
 */
package app.checkin

import androidx.compose.foundation.lazy.LazyItemScope
import N.J0_2
import N.Q_2
import N.a0_2
import N.c0_2

import Q.W_2

import app.guidance.GuidanceOption
import app.wheel.WheelEntry

/**
 * kind picks the branch: 0 casts each item to GuidanceOption and any other value casts to
 * WheelEntry, so a mismatched list fails with ClassCastException when the row is built.
 */
class ChoiceRowContent(
    val items: List<*>,
    val onSelect: (Any) -> Unit,
    val kind: Int,
) : (LazyItemScope, Int, Q.n_2, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Q.n_2, changed: Int) {
        val composerImpl = composer as Q.r_2
        when (kind) {
            0 -> {
            var dirty = changed
            // Bits 0x6 of changed carry itemScope's state; when the caller left them 0 they are
            // computed here, 4 if changed and 2 if not, so changed 0 with an unchanged scope gives
            // dirty 2.
            if ((changed and 6) == 0) {
                dirty = dirty or
                    (if (composerImpl.changed(itemScope)) 4 else 2)
            }
            // Bits 0x30 do the same for index: 32 when changed, 16 when not.
            if ((changed and 48) == 0) {
                dirty = dirty or
                    (if (composerImpl.changed(index)) 32 else 16)
            }
            // Skipping needs dirty masked with 147 to equal 146 (bit 1 clear; bits 2, 16 and 128
            // set) and composerImpl.skipping to be true. Otherwise the row is built again.
            if ((dirty and 147) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val choice = items[index] as GuidanceOption
                composerImpl.startReplaceGroup(1698042885)
                val rowModifier = androidx.compose.foundation.layout.c_2.c(c0.n_2.a, 1.0f)
                composerImpl.startReplaceGroup(1301704214)
                val onSelect = this.onSelect
                // or, not ||, so both checks run on every build.
                val invalid = composerImpl.changed(onSelect) or composerImpl.changedInstance(choice)
                var onClick = composerImpl.G()
                // The action is rebuilt when onSelect or choice changed, or when the slot read by
                // G() is identical to Q.m_2.a.
                if (invalid || onClick === Q.m_2.a) {
                    onClick = ChoiceRowAction(onSelect, choice, 0)
                    composerImpl.updateRememberedValue(onClick)
                }
                // Closes group 1301704214; the p(false) after J0_2.c closes 1698042885, so the two
                // must stay in this order.
                composerImpl.p(false)
                J0_2.c(
                    androidx.compose.foundation.a.e(rowModifier, false, null, onClick as () -> Unit, 7),
                    D.e_2.a(12f),
                    J0_2.k((composerImpl.k(c0_2.a) as a0_2).p, composerImpl),
                    J0_2.l(62, 1),
                    null,
                    Y.f_2.b(-225500260, ChoiceRowLabel(0, choice), composerImpl),
                    composerImpl,
                    196608,
                    16,
                )
                composerImpl.p(false)
            }
            }
            else -> {
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = dirty or
                    (if (composerImpl.changed(itemScope)) 4 else 2)
            }
            if ((changed and 48) == 0) {
                dirty = dirty or
                    (if (composerImpl.changed(index)) 32 else 16)
            }
            if ((dirty and 147) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val value = items[index] as WheelEntry
                composerImpl.startReplaceGroup(199981149)
                composerImpl.startReplaceGroup(1391926229)
                val onSelect = this.onSelect
                val selectInvalid = composerImpl.changed(onSelect) or composerImpl.changedInstance(value)
                var onClick = composerImpl.G()
                val empty: W_2 = Q.m_2.a
                if (selectInvalid || onClick === empty) {
                    // The trailing 1 belongs to this branch, as 0 did for GuidanceOption.
                    onClick = ChoiceRowAction(onSelect, value, 1)
                    composerImpl.updateRememberedValue(onClick)
                }
                // Closes 1391926229 before label and position are built; 199981149 stays open
                // until the end of the branch.
                composerImpl.p(false)
                val label = Y.f_2.b(-811748227, WheelLabel(1, value), composerImpl)
                val base = c0.n_2.a
                composerImpl.startReplaceGroup(1391931158)
                val valueChanged = composerImpl.changedInstance(value)
                // index counts as changed when dirty already holds 32 in bits 0x30, or when the
                // bits are neither 16 nor 32 and composerImpl.changed(index) is true. Example: bits 0x20
                // give 0x20 xor 0x30 = 0x10, which is not above 32, but (dirty and 0x30) == 32, so
                // the position is rebuilt. Bits 0x10 give 32, so no rebuild unless value changed.
                val positionInvalid = (
                    (((dirty and 0x70) xor 0x30) > 32 && composerImpl.changed(index)) || (dirty and 0x30) == 32
                    ) or valueChanged
                var position = composerImpl.G()
                if (positionInvalid || position === empty) {
                    // position depends on both value and index, so the same entry at another index
                    // gets a new WheelPosition.
                    position = WheelPosition(value, index)
                    composerImpl.updateRememberedValue(position)
                }
                // Closes 1391931158; the final p(false) closes 199981149.
                composerImpl.p(false)
                Q_2.a(
                    false,
                    onClick as () -> Unit,
                    label,
                    I0.m_2.a(
                        base,
                        false,
                        position as (Any?) -> Unit
                    ),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    composerImpl,
                    390,
                    0,
                    4080,
                )
                composerImpl.p(false)
            }
            }
        }
    }
}
