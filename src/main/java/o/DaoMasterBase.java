package o;

import java.util.HashMap;
import java.util.Map;

public abstract class DaoMasterBase {
    protected final DatabaseHandle db;
    protected final Map<Class<? extends EntityDao<?, ?>>, DaoConfiguration> daoConfigMap;
    protected final int schemaVersion;

    /**
     * The map is keyed by DAO class, so registering the same class again replaces its earlier
     * configuration.
     */
    protected void registerDaoClass(Class<? extends EntityDao<?, ?>> daoClass) {
        DaoConfiguration daoConfig = new DaoConfiguration(this.db, daoClass);
        this.daoConfigMap.put(daoClass, daoConfig);
    }

    public abstract DbSession newSession();

    public abstract DbSession newSession(SessionType type);

    /**
     * The schema version is fixed here and only reported by getSchemaVersion.
     */
    public DaoMasterBase(DatabaseHandle db, int schemaVersion) {
        this.db = db;
        this.schemaVersion = schemaVersion;
        this.daoConfigMap = new HashMap<Class<? extends EntityDao<?, ?>>, DaoConfiguration>();
    }

    public int getSchemaVersion() {
        return this.schemaVersion;
    }

    public DatabaseHandle getDatabase() {
        return this.db;
    }

}
