package common;

/**
 * The screen that common.DeactivateTask marks inactive through its result handler. No file holds it:
 * this carries only what the task uses, the handler's outer screen and its active flag.
 */
public class HostScreen {
    public boolean active;

    public static void setActive(HostScreen screen, boolean active) {
        screen.active = active;
    }

    public static class ResultHandler {
        public HostScreen outer;
    }
}
