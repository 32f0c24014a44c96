/*
 * Stores a component's tag, zone, type, property map and channel list as non-null final fields and
 * returns them through the AbstractComponentDefinition getters. equals compares against any
 * AbstractComponentDefinition through those getters, and hashCode mixes the five field hashes.
 */
package o;

import com.rensatec.cellscore.web.data.component.Channel;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class ComponentDefinition extends AbstractComponentDefinition {
    private final String tag;
    private final String zone;
    private final AbstractComponentDefinition.ComponentType type;
    private final Map<String, Object> properties;
    private final ArrayList<Channel> channels;

    /**
     * Arguments are checked in order before each is stored, so a null throws NullPointerException
     * naming the first null field, e.g. "Null zone".
     */
    public ComponentDefinition(String tag, String zone, AbstractComponentDefinition.ComponentType type, Map<String, Object> properties, ArrayList<Channel> channels) {
        Objects.requireNonNull(tag, "Null tag");
        this.tag = tag;
        Objects.requireNonNull(zone, "Null zone");
        this.zone = zone;
        Objects.requireNonNull(type, "Null type");
        this.type = type;
        Objects.requireNonNull(properties, "Null properties");
        this.properties = properties;
        Objects.requireNonNull(channels, "Null channels");
        this.channels = channels;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final String getZone() {
        return this.zone;
    }

    @Override
    public final AbstractComponentDefinition.ComponentType getType() {
        return this.type;
    }

    @Override
    public final Map<String, Object> getProperties() {
        return this.properties;
    }

    @Override
    public final ArrayList<Channel> getChannels() {
        // Returns the stored list itself, so a caller's changes to it also change this
        // definition's equality and hash.
        return this.channels;
    }

    public final String toString() {
        return "ComponentDefinition{tag=" + this.tag + ", zone=" + this.zone + ", type=" + this.type + ", properties=" + this.properties + ", channels=" + this.channels + "}";
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any subtype qualifies, so a different AbstractComponentDefinition implementation with
        // equal getter values counts as equal.
        if (obj instanceof AbstractComponentDefinition) {
            AbstractComponentDefinition other = (AbstractComponentDefinition) obj;
            return this.tag.equals(other.getTag()) && this.zone.equals(other.getZone()) && this.type.equals(other.getType()) && this.properties.equals(other.getProperties()) && this.channels.equals(other.getChannels());
        }
        return false;
    }

    public final int hashCode() {
        // Starts from the tag hash XORed with 1000003, then for each later field multiplies by
        // 1000003 and XORs in that field's hash; the multiplication wraps on int overflow.
        return ((((((((this.tag.hashCode() ^ 1000003) * 1000003) ^ this.zone.hashCode()) * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.properties.hashCode()) * 1000003) ^ this.channels.hashCode();
    }
}
