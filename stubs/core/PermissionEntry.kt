package core

/**
 * Stand-in for the Cells web runtime's permission result entry (the runtime is not served here):
 * a permission and whether it is granted.
 */
class PermissionEntry(@JvmField val name: String, @JvmField val enabled: Boolean)
