/*
 * Base parameter provider keeping an insertion-ordered string map, which getParams returns
 * directly, plus start and end times.
 */
package o;

import java.util.LinkedHashMap;

public abstract class ParamHolder implements ParamProvider {
    public long endTime;
    public LinkedHashMap<String, String> params = new LinkedHashMap<>();
    public long startTime;
    private int maxSize = 6;

    @Override
    public final LinkedHashMap<String, String> getParams() {
        return this.params;
    }
}
