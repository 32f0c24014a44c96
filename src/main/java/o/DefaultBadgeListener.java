/*
 * No-op BadgeListener; both callbacks ignore their arguments and return.
 */
package o;

public class DefaultBadgeListener implements BadgeListener {

    @Override
    public void onChanged() {
    }

    @Override
    public void onItemChanged(BadgeEntry badge, int i) {
    }
}
