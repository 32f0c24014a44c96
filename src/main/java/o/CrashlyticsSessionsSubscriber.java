/*
 * Records two ids for a session subscriber in a shared cache. updatePrimaryId writes the first id
 * and onChanged writes the second from the event. Each write persists the full pair only when its
 * id changed, and it holds the cache lock so that concurrent updates cannot mix their pairs.
 * isEnabled defers to the listener, and the kind is always CRASHLYTICS.
 */
package o;

import java.util.Objects;

public final class CrashlyticsSessionsSubscriber implements PreusageschecksWithHeaderInput {
    private final setNationalIdStr listener;
    public final getMainSupplCardCode cache;

    public CrashlyticsSessionsSubscriber(setNationalIdStr onTokenChangedListener, setOperationSystem jWSHeaderFetcher) {
        this.listener = onTokenChangedListener;
        this.cache = new getMainSupplCardCode(jWSHeaderFetcher);
    }

    public final void updatePrimaryId(String s) {
        getMainSupplCardCode store = this.cache;
        synchronized (store) {
            // An equal id skips persist. Objects.equals also treats two nulls as equal, so
            // resetting a null id writes nothing.
            if (!Objects.equals(store.primaryId, s)) {
                getMainSupplCardCode.persist(store.storage, s, store.secondaryId);
                store.primaryId = s;
            }
        }
    }

    @Override // o.PreusageschecksWithHeaderInput
    public final void onChanged(PreusageschecksWithHeaderInput.Event event) {
        setStatus.getDefault();
        getMainSupplCardCode store = this.cache;
        String id = event.id;
        synchronized (store) {
            if (!Objects.equals(store.secondaryId, id)) {
                // Persist is called with the new id before the field changes, so it receives the
                // other id as currently stored.
                getMainSupplCardCode.persist(store.storage, store.primaryId, id);
                store.secondaryId = id;
            }
        }
    }

    @Override // o.PreusageschecksWithHeaderInput
    public final boolean isEnabled() {
        return this.listener.isEnabled();
    }

    @Override // o.PreusageschecksWithHeaderInput
    public final PreusageschecksWithHeaderInput.Kind getKind() {
        return PreusageschecksWithHeaderInput.Kind.CRASHLYTICS;
    }
}
