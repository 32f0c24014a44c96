/*
 * Subtype of BaseReasonMessage that adds no members.
 */
package o;

public interface ReasonMessage extends BaseReasonMessage {
}
