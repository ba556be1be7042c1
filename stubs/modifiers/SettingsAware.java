// Stands for androidx.compose.ui.focus.FocusEventModifierNode; its implementer (preferences.SettingsHolder)
// keeps no state of its own, so a focus event changes nothing.
package modifiers;

import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;

public interface SettingsAware extends FocusEventModifierNode {
    /**
     * Empty body, where the library leaves onFocusEvent abstract.
     */
    @Override
    default void onFocusEvent(FocusState focusState) {
    }
}
