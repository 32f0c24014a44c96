package o;

/**
 * Written for o.ConfigWrapper.ConfigEntity, which extends it (no file held it); it adds nothing.
 */
public class BaseEntity {
}
