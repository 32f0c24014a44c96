package common;

/**
 * The handler that common.SessionHandlerChecker checks. No file holds it; this carries only what
 * the check reads: whether the handler is enabled.
 */
public class PackageHandler {
    public boolean enabled;
}
