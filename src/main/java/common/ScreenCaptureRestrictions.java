package common;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens whose window BonusApplication must not capture, by simple class name.
 */
public class ScreenCaptureRestrictions {
    public static final List<String> restrictedActivities = new ArrayList<>();
}
