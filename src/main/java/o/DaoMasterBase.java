/*
 * Keeps a greenDAO Database, its schema version and one DaoConfig per registered DAO class.
 * Subclasses register their DAO classes and build sessions from these configs.
 */
package o;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

public abstract class DaoMasterBase {
    protected final Database db;
    protected final Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap;
    protected final int schemaVersion;

    /**
     * Builds the config against the stored database. Registering the same class twice replaces the
     * earlier config in the map.
     */
    protected void registerDaoClass(Class<? extends AbstractDao<?, ?>> daoClass) {
        DaoConfig daoConfig = new DaoConfig(this.db, daoClass);
        this.daoConfigMap.put(daoClass, daoConfig);
    }

    public abstract AbstractDaoSession newSession();

    public abstract AbstractDaoSession newSession(IdentityScopeType type);

    public DaoMasterBase(Database db, int schemaVersion) {
        this.db = db;
        this.schemaVersion = schemaVersion;
        // The map is created here, so registerDaoClass works only after this constructor has run.
        this.daoConfigMap = new HashMap<Class<? extends AbstractDao<?, ?>>, DaoConfig>();
    }

    public int getSchemaVersion() {
        return this.schemaVersion;
    }

    public Database getDatabase() {
        return this.db;
    }

}
