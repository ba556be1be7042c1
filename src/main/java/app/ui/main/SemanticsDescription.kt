/*
 * Passes text and receiver to I0.v_2.d for every kind value.
 */
package app.ui.main

import I0.k

class SemanticsDescription(
  val text: String,
  val kind: Int,
) : Function1<k, Unit> {
  override fun invoke(receiver: k) {
    when (kind) {
      0 -> I0.v_2.d(receiver, text)
      else -> I0.v_2.d(receiver, text)
    }
  }
}
