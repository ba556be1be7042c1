// Stands for androidx.compose.foundation.ClickableKt: e is Modifier.clickable(enabled, onClickLabel, onClick) with its
// default mask (bit 0 enabled, bit 1 onClickLabel, bit 2 role, which R8 dropped).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int) =
        modifier.clickable(mask and 1 != 0 || enabled, if (mask and 2 != 0) null else onClickLabel, onClick = onClick)
}
