/*
 * Subsystems that can log; each name becomes part of the registry name.
 */
package o

enum class LogModule { WebSender, WebController, PluginManager, AppLifecycle, ActivityLifeCycle, PubSub, Reactor }
