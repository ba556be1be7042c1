// Stands for androidx.compose.material3's OutlinedTextFieldKt: a is OutlinedTextField(value, onValueChange, ...) as R8
// left it (its default mask folded: false for enabled and nulls stand for the defaults); the placeholder is a
// composable lambda or compiled-form code.
package N

import Q.r_2
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object e3_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
          label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
          isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
          minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int) =
        r_2.compose(composer) {
            OutlinedTextField(value, { (onValueChange as (String) -> Any?)(it) }, modifier ?: Modifier,
                placeholder = placeholder?.let { { r_2.call(it, currentComposer, 0) } }, maxLines = maxLines, minLines = minLines)
        }
}
