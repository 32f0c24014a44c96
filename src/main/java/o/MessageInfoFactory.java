/*
 * Deprecated factory that supplies a message descriptor through messageInfo.
 */
package o;

@Deprecated
public interface MessageInfoFactory extends BaseMessageInfoFactory {
    MessageDescriptor messageInfo();
}
