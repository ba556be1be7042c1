/*
 * Compose modifier node, implementing SettingsAware, that carries one mutable FocusState field.
 */
package preferences;

import focus.FocusState;

import modifiers.SettingsAware;

import androidx.compose.ui.Modifier.Node;

public final class SettingsHolder extends Node implements SettingsAware {
    public FocusState settings;
}
