/*
 * Keeps the update listener given at construction. It also has package-private slots for several
 * animators, which the constructor leaves null. Each new AnimationValue reaches the listener
 * through the nested UpdateListener's onUpdate.
 */
package o;

public final class IndicatorAnimatorController {
    SlideIndicatorAnimator listInput;
    SubAppAnimation subAppAnimation;
    TimestampAnimation timestampAnimation;
    VersionAnimation versionAnimation;
    SwapIndicatorAnimator withHeaderInput;
    PushNotificationOperationInput pushOperationInput;
    MessengerPushNotificationListInput messengerListInput;
    ModifiedTimestampAnimation modifiedTimestampAnimation;
    TabletAnimation tabletAnimation;
    UpdateListener listener;

    public IndicatorAnimatorController(UpdateListener listener) {
        this.listener = listener;
    }

    public interface UpdateListener {
        void onUpdate(AnimationValue value);
    }
}
