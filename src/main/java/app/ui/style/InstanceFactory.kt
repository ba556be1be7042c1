package app.ui.style

import androidx.glance.text.EmittableText

/**
 * Each call builds a new EmittableText; Default is one shared factory, not a shared EmittableText.
 */
class InstanceFactory : Function0<EmittableText> {
  override fun invoke(): EmittableText = EmittableText()

  companion object {
    @JvmField
    val Default: InstanceFactory = InstanceFactory()
  }
}
