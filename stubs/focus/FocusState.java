// Stands for androidx.compose.ui.focus.FocusState, with the Inactive state of its implementation.
package focus;

import androidx.compose.ui.focus.FocusStateImpl;

public interface FocusState extends androidx.compose.ui.focus.FocusState {
    androidx.compose.ui.focus.FocusState Inactive = FocusStateImpl.Inactive;
}
