package conversation.api

/**
 * Lists SDK modules, each with its package name segment.
 */
public enum class SdkModule(public val packageName: String) {
    SMI("smi"),
    COMMON("common"),
    NETWORK("network"),
    CORE("core"),
    UI("ui")
}
