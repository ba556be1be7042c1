/*
 * Holds a Glance color, an optional font size and an optional alignment. It compares these by
 * value, and its hash and text treat four other attributes as always unset.
 */
package app.ui.style

import androidx.compose.ui.unit.TextUnit
import androidx.glance.text.TextAlign
import androidx.glance.unit.ColorProvider
import androidx.glance.unit.FixedColorProvider

class TextStyle(
  color: FixedColorProvider,
  val fontSize: TextUnit? = null,
  val textAlign: TextAlign? = null,
) {
  /**
   * The constructor accepts only a FixedColorProvider, but the property exposes it as
   * ColorProvider.
   */
  val color: ColorProvider = color

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextStyle) return false
    if (color != other.color) return false
    if (fontSize != other.fontSize) return false
    if (textAlign != other.textAlign) return false
    return true
  }

  // Attributes that are never set (weight, style, decoration, family) add nothing to the hash.
  override fun hashCode(): Int {
    val fontSize = fontSize
    // 923521 is 31 to the fourth power. Any non-null textAlign adds 3, so all alignments hash
    // alike while equals still tells them apart. Example: with fontSize and textAlign null, the
    // hash is color.hashCode() * 31 * 923521 * 31.
    return ((color.hashCode() * 31 + (if (fontSize != null) fontSize.a.hashCode() else 0)) * 923521 +
      (if (textAlign != null) 3.hashCode() else 0)) * 31
  }

  override fun toString(): String =
    "TextStyle(color=$color, fontSize=$fontSize, fontWeight=null, fontStyle=null, textDecoration=null, textAlign=$textAlign, fontFamily=null)"
}
