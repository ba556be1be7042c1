package app.data.callables

/** Deletes every check-in in one transaction. */
typealias CheckInTransaction = app.local.tasks.ClearEntriesTask
