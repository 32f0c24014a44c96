package common;

/**
 * The user's session as StartActivity builds it from the registration response and the stored
 * preferences; BonusApplication keeps it and mirrors the session id and login level into it.
 */
public class UserSession {
    public String sessionId;
    public int loginLevel;
    public String customerOpaqueId;
    public boolean rememberMe;
    public String deviceId;
    public String encryptedNationalId;
}
