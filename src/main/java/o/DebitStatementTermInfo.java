/*
 * Marker subtype of DebitStatementAndCurrentTermInfoOutput that adds no members.
 */
package o;

public interface DebitStatementTermInfo extends DebitStatementAndCurrentTermInfoOutput {}
