package o;

import common.ChannelProvider;

import java.util.Map;

/**
 * Stand-in for the Cells web runtime's component of a page definition (the runtime is not served
 * here): a component's tag, zone, type and properties, seen as the channel provider that the
 * reactions read (id = tag, name = zone, kind = type, extras = properties).
 */
public abstract class AbstractComponentDefinition extends ChannelProvider {

    public abstract String getTag();

    public abstract String getZone();

    public abstract ComponentType getType();

    public abstract Map<String, Object> getProperties();

    @Override
    public String getId() {
        return getTag();
    }

    @Override
    public String getName() {
        return getZone();
    }

    @Override
    public Kind getKind() {
        return Kind.valueOf(getType().name());
    }

    @Override
    public Map<String, Object> getExtras() {
        return getProperties();
    }

    /**
     * The component reads its properties from the definition when it binds; nothing is pushed to
     * it here.
     */
    public void apply() {
    }

    public enum ComponentType {
        UI,
        CROSS,
        DATA_MANAGER
    }
}
