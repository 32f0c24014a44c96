package o

class LockingStore(private val delegate: ValueStore<StoreValues>) : ValueStore<StoreValues> {

    override suspend fun update(transform: suspend (StoreValues) -> StoreValues): StoreValues {
        return delegate.update { values ->
            val updated = transform(values)
            // Mark the transformed values as locked before handing them back to the store
            (updated as LockableStoreValues).locked.set(true)
            updated
        }
    }

    /**
     * Reads pass straight through without locking.
     */
    override fun data(): CampaignAppTrackingListOutput<StoreValues> {
        return delegate.data()
    }
}
