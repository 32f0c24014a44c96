/*
 * Declares the storage operations for sessions: inserting, reading, counting and removing sessions
 * and their states, most of them looked up by session name, plus keyed SessionData.Entry records
 * that can be found, updated and deleted. No behaviour or storage backend is fixed here.
 */
package o;

import java.util.List;

public interface SessionStore {
    void insert(Session session);

    List<Session> getByStatus(int status);

    List<Session> getByTime(long fromTime);

    List<Session> getAll();

    List<Session> getPending();

    List<Session> getCompleted();

    Session get(String sessionName);

    void updateState(String sessionName, SessionState newState);

    void updateTime(String sessionName, long lastUpdateTime);

    void remove(String sessionName);

    List<SessionState> getStates(String sessionName);

    boolean isEmpty();

    SessionData.Entry findWriteByKey(String key);

    void deleteByKey(String key);

    int countByName(String name);

    int count();

    int countSince(String name, long timestamp);

    int getSize(String name);

    int update(SessionData.Entry entity, String whereClause);

    List<String> getNames(String param);

    List<Session.Entry> findWrites(String param);
}
