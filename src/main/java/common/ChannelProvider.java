/*
 * Abstract source of Channel objects that also reports its own id, name, a Kind and a map of
 * extras; Kind has three values.
 */
package common;

import com.rensatec.cellscore.web.data.component.Channel;

import java.util.ArrayList;
import java.util.Map;

public abstract class ChannelProvider {

    public abstract ArrayList<Channel> getChannels();

    public abstract String getId();

    public abstract String getName();

    public abstract Kind getKind();

    public abstract Map<String, Object> getExtras();

    public enum Kind {
        UI,
        CROSS,
        DATA_MANAGER
    }
}
