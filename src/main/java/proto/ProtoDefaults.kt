package proto

object ProtoDefaults {
    /**
     * Exposed as a plain static field to Java callers.
     */
    @JvmField
    val defaultInstance: ProtoRecord = ProtoRecord.getDefaultInstance()
}
