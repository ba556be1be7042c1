@file:Suppress("INVISIBLE_REFERENCE")
// Stands for R8's merged static class of material3: ButtonKt's Button (b), OutlinedButton (h) and TextButton (j),
// CardKt's Card (c), CardDefaults.cardColors(containerColor) (k), CardDefaults.cardElevation(defaultElevation) (l, R8's
// copy without a composer), and MaterialTheme's colorScheme (n) and typography (o);
// each composable with its changed flags and default mask; a button's onClick is any Function0, as the insights'
// dialog actions are.
package N

import Q.Compiled
import Q.r_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object J0_2 {
    private fun button(name: String, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
                       elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
                       interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int) {
        Compiled.call("androidx.compose.material3.ButtonKt", name, onClick, modifier, enabled, shape, colors, elevation, border,
            contentPadding, interactionSource, r_2.lambda(content), r_2.real(composer), changed, default)
    }

    @JvmStatic
    fun b(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
          border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
          composer: Composer, changed: Int, default: Int) =
        button("Button", onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
            composer, changed, default)

    @JvmStatic
    fun h(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
          border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
          composer: Composer, changed: Int, default: Int) =
        button("OutlinedButton", onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
            content, composer, changed, default)

    @JvmStatic
    fun j(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
          border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
          composer: Composer, changed: Int, default: Int) =
        button("TextButton", onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
            composer, changed, default)

    @JvmStatic
    fun c(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?, content: Any,
          composer: Composer, changed: Int, default: Int) {
        Compiled.call("androidx.compose.material3.CardKt", "Card", modifier, shape, colors, elevation, border, r_2.lambda(content),
            r_2.real(composer), changed, default)
    }

    @JvmStatic
    fun k(containerColor: Long, composer: Composer): CardColors =
        r_2.value(composer) { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }

    /** The card elevation: [defaultElevation] dp at rest, and where [mask] has its bit (1 pressed ... 5 disabled) the default. */
    @JvmStatic
    fun l(mask: Int, defaultElevation: Int): CardElevation {
        val defaults = listOf(0, 0, 1, 6, 0) // pressed, focused, hovered, dragged, disabled: material3's filled card
        // Mask 8 (hovered) with defaultElevation 2 gives CardElevation(2, 2, 2, 1, 2, 2) dp. An
        // unset bit takes defaultElevation, because l receives no other values.
        val dp = (1..5).map { if (mask and (1 shl it) != 0) defaults[it - 1].dp else defaultElevation.dp }
        return CardElevation(defaultElevation.dp, dp[0], dp[1], dp[2], dp[3], dp[4])
    }

    @JvmStatic
    fun n(composer: Composer): a0_2 = a0_2(r_2.value(composer) { MaterialTheme.colorScheme })

    @JvmStatic
    fun o(composer: Composer): Typography = r_2.value(composer) { MaterialTheme.typography }
}
