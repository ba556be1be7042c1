// Stands for the default factory `{ null }` of activity-compose's LocalActivityResultRegistryOwner.
package launcher

object ResultParser : () -> Any? {
    override fun invoke(): Any? = null
}
