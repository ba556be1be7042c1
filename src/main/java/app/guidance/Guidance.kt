/*
 * Each alias is its target type, so values move between the check-in sheet and the wheel code
 * without conversion.
 */
package app.guidance

// The check-in sheet's names for the wheel's models.

/** The chosen path through the wheel. */
typealias GuidanceSelection = app.model.FocusOptions

/** The suggestion for the chosen feeling and intensity. */
typealias GuidancePrompt = app.model.Suggestion

typealias PromptKind = app.model.SuggestionKind

/** A feeling as a card shows it. */
typealias GuidanceOption = app.model.FocusLabel
