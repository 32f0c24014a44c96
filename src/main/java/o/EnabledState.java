package o;

/**
 * Written for o.AdjustThirdPartySharing's sharingState (no file held it): the type of the field,
 * which nothing reads or sets.
 */
public interface EnabledState {
}
