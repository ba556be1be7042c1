package app.emotions

import app.insights.ui.PrimaryTrendUi

/** A core feeling's trend as the list keys name it: by its feeling's id. */
val PrimaryTrendUi.id get() = primaryId
