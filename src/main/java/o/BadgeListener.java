package o;

/**
 * Told when the badges change as a whole or one badge changes, as DefaultBadgeListener answers it.
 */
public interface BadgeListener {
    void onChanged();

    void onItemChanged(BadgeEntry badge, int position);
}
