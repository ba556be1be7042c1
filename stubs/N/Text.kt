@file:Suppress("INVISIBLE_REFERENCE")
// Stands for androidx.compose.material3's TextKt (i3_2: b is Text(text, ..., style) with its changed flags and default
// mask) and TypographyKt (O3_2: a is LocalTypography).
package N

import Q.Compiled
import Q.r_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

object i3_2 {
    @JvmStatic
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
          fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
          overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
          composer: Composer, changed: Int, changed1: Int, default: Int) {
        Compiled.call("androidx.compose.material3.TextKt", "Text", text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
            letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
            r_2.real(composer), changed, changed1, default)
    }
}

object O3_2 {
    @JvmField val a = androidx.compose.material3.LocalTypography
}
