/*
 * Tags the current thread's name with a coroutine name and this id; the first read returns the
 * prior name, which must go to the second read to restore it.
 */
package o

data class CoroutineId(
    val id: Long
) : getThreeDFlag(Key), setNotificationList<String> {
    companion object Key : CoroutineContextCompat.IconCompatParcelizer<CoroutineId>

    override fun toString(): String = "CoroutineId($id)"

    override fun read(campaign: CoroutineContextCompat): String {
        // Falls back to "coroutine" when no name is found in the context.
        val coroutineName = campaign.get(getModulId.write)?.RemoteActionCompatParcelizer ?: "coroutine"
        val currentThread = Thread.currentThread()
        val oldName = currentThread.name
        // Cuts any earlier " @..." tag, so "main @coroutine#3" with id 7 becomes "main
        // @coroutine#7" rather than stacking tags.
        var lastIndex = oldName.lastIndexOf(" @")
        if (lastIndex < 0) {
            lastIndex = oldName.length
        }
        val newName = buildString(coroutineName.length + lastIndex + 10) {
            append(oldName.substring(0, lastIndex))
            append(" @")
            append(coroutineName)
            append('#')
            append(id)
        }

        currentThread.name = newName
        return oldName
    }

    override fun read(oldState: String) {
        Thread.currentThread().name = oldState
    }
}
