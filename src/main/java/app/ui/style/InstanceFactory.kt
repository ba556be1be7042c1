package app.ui.style

/**
 * Each call builds a new Style; Default is one shared factory, not a shared Style.
 */
class InstanceFactory : Function0<Style> {
  override fun invoke(): Style = Style()

  companion object {
    @JvmField
    val Default: InstanceFactory = InstanceFactory()
  }
}
