package common;

/**
 * The report listener BonusApplication keeps for the whole process; the first commit calls no
 * member on it.
 */
public interface ReportListener {
}
