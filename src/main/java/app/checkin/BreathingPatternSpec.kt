package app.checkin

/**
 * Atemmuster mit den Dauern der einzelnen Phasen.
 *
 * @property id Identifikator des Musters.
 * @property name Anzeigename.
 * @property shortLabel Kurzlabel.
 * @property subtitle Untertitel.
 * @property inhaleMs Einatemdauer in Millisekunden.
 * @property holdMs Atemhaltedauer in Millisekunden.
 * @property exhaleMs Ausatemdauer in Millisekunden.
 * @property holdAfterExhaleMs Atemhaltedauer nach dem Ausatmen in Millisekunden.
 */
internal data class BreathingPatternSpec(
    val id: String,
    val name: String,
    val shortLabel: String,
    val subtitle: String,
    val inhaleMs: Long,
    val holdMs: Long,
    val exhaleMs: Long,
    val holdAfterExhaleMs: Long,
)
