package app.time

/** A time of day as the settings show it, e.g. 9:05 as "09:05". */
fun formatTime(hour: Int, minute: Int) = "%02d:%02d".format(hour, minute)
