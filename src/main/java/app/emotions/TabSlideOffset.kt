/*
 * Gives a tab slide's signed offset from the page width.
 */
package app.emotions

/**
 * The main tabs' horizontal slide offsets (EmotionSpecLambda kind 15): moving [forward] (to the next tab), the new page
 * comes in from the right (id 1) and the old one leaves to the left (id 2); back, the other way round.
 */
class TabSlideOffset(val id: Int, val forward: Boolean) : (Int) -> Int {
    /**
     * For width 400 going forward, id 1 gives 400 and id 2 gives -400; going back, both signs
     * flip.
     */
    override fun invoke(width: Int) = if ((id == 1) == forward) width else -width
}
