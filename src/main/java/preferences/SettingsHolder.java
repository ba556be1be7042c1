package preferences;

import focus.FocusState;

import modifiers.SettingsAware;

import nodes.ModifierNode;

public final class SettingsHolder extends ModifierNode implements SettingsAware {
    /**
     * Starts null; nothing in this class assigns it.
     */
    public FocusState settings;
}
