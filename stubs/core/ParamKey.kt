package core

/**
 * Stand-in for the Cells plugin kit's typed parameter key (the runtime is not served here).
 */
class ParamKey<T>(val name: String)
