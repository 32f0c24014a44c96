/*
 * Display settings compared as a group: visibility, selection, angle, level and an optional icon
 * provider. Defaults are visible, unselected, angle 180, level 2 and no icon. Equality and hashing
 * both ignore all other fields when both configs are hidden.
 */
package o;

public final class ReferrerConfig {
    public double angle;
    public ClusterIconProvider icon;
    public int level;
    public boolean selected;
    public boolean visible;

    public ReferrerConfig() {
        this.selected = false;
        this.icon = null;
        this.angle = 180.0;
        this.visible = true;
        this.level = 2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReferrerConfig)) {
            return false;
        }
        ReferrerConfig other = (ReferrerConfig) object;
        if (this.visible != other.visible) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        // When neither is visible, the remaining settings don't matter.
        if (!this.visible && !other.visible) {
            return true;
        }
        if (this.angle != other.angle) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        // Icons are compared with equals, and two null icons count as equal.
        if (this.icon != null ? !this.icon.equals(other.icon) : other.icon != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: hidden configs hash only the two flags, so visible false with selected
        // true gives 31 * 0 + 1 = 1, whatever the angle.
        int result = 31 * (this.visible ? 1 : 0) + (this.selected ? 1 : 0);
        if (!this.visible) {
            return result;
        }
        // Maps -0.0 to 0.0, because equals treats them as equal through != while their raw bits
        // differ.
        long bits = Double.doubleToLongBits(this.angle == 0.0 ? 0.0 : this.angle);
        result = 31 * result + (int) (bits ^ (bits >>> 32));
        result = 31 * result + this.level;
        result = 31 * result + (this.icon != null ? this.icon.hashCode() : 0);
        return result;
    }
}
