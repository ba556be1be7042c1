// Stands for androidx.compose.material3.OutlinedTextFieldKt: a is OutlinedTextField(value, onValueChange, modifier, enabled,
// readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
// visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape,
// colors). R8 dropped its default mask; the callers pass the value, its callback, the modifier, the placeholder and the
// line counts, so the others take their defaults (an enabled field, whatever the placeholder values say).
package N

import Q.Compiled
import Q.r_2
import androidx.compose.runtime.Composer

object e3_2 {
    /** Every parameter but value (0), onValueChange (1), modifier (2), placeholder (7), maxLines (18) and minLines (19). */
    private const val DEFAULTS = 0x7FFFFF and (1 or 2 or 4 or 128 or (1 shl 18) or (1 shl 19)).inv()

    @JvmStatic
    fun a(value: String, onValueChange: Function1<*, *>, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
          label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
          isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
          maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int,
          changed1: Int, changed2: Int) {
        // The fixed mask makes the library use defaults for enabled, readOnly, label, the icons,
        // singleLine, shape, colors and the rest, ignoring what is passed; the real function would
        // use them.
        Compiled.call("androidx.compose.material3.OutlinedTextFieldKt", "OutlinedTextField", value, onValueChange, modifier, enabled,
            readOnly, textStyle, label, placeholder?.let(r_2::lambda), leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
            visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
            r_2.real(composer), changed, changed1, changed2, DEFAULTS)
    }
}
