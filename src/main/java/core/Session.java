/*
 * Process-wide session held in a volatile static field. Lookups create it lazily, and refresh
 * replaces it through SessionManager once the inactivity or maximum-duration limit from remote
 * config has passed. applyConfig settles the session's state a single time, from CREATED to
 * ENABLED or DISABLED, using the server multiplicity and a random traffic-control draw.
 */
package core;

import java.util.Random;

public class Session {
    private static volatile Session instance = null;
    private static final String TAG = SdkDebug.tagPrefix + "Session";
    static SubsessionInterval subsessionInterval = new SubsessionInterval();
    public final long startTime;
    public final SessionSettings settings;
    public String carryOverData;
    public long lastEventTime;
    public int eventCount = 0;
    public String sessionDetails = null;
    public SessionState state = SessionState.CREATED;
    public SessionSource source;
    public volatile long lastActivityTime;
    public volatile int sequenceNumber;
    /**
     * Stays -1 until applyConfig copies the configured multiplicity.
     */
    public int multiplicity = -1;
    private Random random;
    public long lastSendTime;

    private Session(long timeStamp, Random random, SessionSource source, SessionSettings settings) {
        startTime = timeStamp;
        lastActivityTime = timeStamp;
        this.random = random;
        sequenceNumber = 0;
        this.source = source;
        this.settings = settings;
    }

    /**
     * Double-checked locking: the second read inside the lock stops two threads from both creating
     * the first session.
     */
    public static Session getInstance(SessionSource source) {
        Session current = instance;
        if (current == null) {
            synchronized (Session.class) {
                current = instance;
                if (current == null) {
                    return create(source, Clock.now());
                }
            }
        }
        return current;
    }

    public static Session createNew(SessionSource source) {
        return create(source, Clock.now());
    }

    /**
     * Always replaces the static instance, even when one exists; the Random seed comes from
     * wall-clock time, while startTime comes from j.
     */
    public static Session create(SessionSource source, long j) {
        RemoteConfig config = ConfigManager.getInstance().config;
        return instance = new Session(j, new Random(System.currentTimeMillis()), source, config.sessionSettings);
    }

    public static Session current() {
        Session session = instance;
        if (session != null) {
            return session;
        }
        // Falls back to lazily creating a DEFAULT-source session.
        return getInstance(SessionSource.DEFAULT);
    }

    public static Session refresh(boolean skipExpiryCheck, long currentTime) {
        Session session = instance != null ? instance : getInstance(SessionSource.DEFAULT);
        if (!skipExpiryCheck) {
            SessionTimeouts timeouts = ConfigManager.getInstance().config.timeouts;
            // The session expires after the inactivity timeout (seconds) or the maximum duration (minutes)
            if (session.lastActivityTime + (timeouts.inactivitySeconds * 1000L) < currentTime || session.startTime + (timeouts.maxDurationMinutes * 60 * 1000L) < currentTime) {
                SessionManager.startNewSession(true, session.source, currentTime);
                if (session.carryOverData != null) {
                    // Reads the static field again after startNewSession, which the code expects
                    // to have installed a new instance, and carries the old data into it.
                    instance.carryOverData = session.carryOverData;
                    SessionManager.onSessionUpdated(instance);
                }
                session = instance;
            }
        }
        // Each refresh, expired or not, marks the returned session as active now.
        session.lastActivityTime = currentTime;
        return session;
    }

    public static Session refresh(boolean skipExpiryCheck) {
        return refresh(skipExpiryCheck, Clock.now());
    }

    /**
     * Unlike current, never creates a session and may return null.
     */
    public static Session peek() {
        return instance;
    }

    public final void applyConfig(RemoteConfig config, SessionListener listener) {
        // Only a freshly created session is configured; later calls leave its state alone.
        if (state != SessionState.CREATED) {
            return;
        }
        boolean passesTrafficControl = true;
        this.multiplicity = config.multiplicity;
        boolean enabled = this.multiplicity > 0;
        if (!enabled && SdkDebug.enabled) {
            SdkLog.debug("Session disabled by overload prevention (mp=0)");
        }
        if (enabled) {
            // Only the configured percentage of sessions stays enabled
            if (random.nextInt(100) >= config.trafficControlPercent) {
                passesTrafficControl = false;
            }
            if (!passesTrafficControl) {
                if (SdkDebug.enabled) {
                    SdkLog.debug("Session disabled by traffic control: tc=" + config.trafficControlPercent);
                }
            }
            enabled = passesTrafficControl;
        }
        state = enabled ? SessionState.ENABLED : SessionState.DISABLED;
        if (listener != null) {
            new SessionNotifier();
        }
    }
}
