/*
 * Writes a new intensity and note for one log through the owner's stateUpdater, then refreshes
 * every widget.
 */
package app.insights.ui

private class RefreshWidgetsAction(
    private val owner: PanelState,
    private val itemId: Long,
    private val intensity: Int,
    private val note: String,
) {
    suspend fun run() {
        owner.stateUpdater.update(
            logId = itemId,
            newIntensity = intensity,
            newNote = note,
        )
        // Runs only after update has returned, so the refresh comes after the write.
        owner.widgets.refreshAll()
    }
}
