package core

/**
 * Stand-in for the Cells runtime's session parameters (the runtime is not served here): the tag
 * of the pages environment to use (none: app.config.json's default environment).
 */
class ParameterStore {
    var pagesTag: String? = null
}
