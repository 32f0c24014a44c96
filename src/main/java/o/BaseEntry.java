package o;

/** The base of EndDate; no file holds it and EndDate uses none of its members. */
public abstract class BaseEntry {
}
