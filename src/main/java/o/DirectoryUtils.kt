/*
 * Returns true if the file exists or mkdir succeeds; any Throwable yields false.
 */
package o

import java.io.File

fun File.isDirectoryReady(): Boolean {
    return try {
        if(!exists()) mkdir() else true
    } catch (e: Throwable) {
        return false
    }
}
