package wheel

/** The emotion wheel's levels, in ring order. */
enum class WheelLevel { CORE, SECONDARY, SPECIFIC }
