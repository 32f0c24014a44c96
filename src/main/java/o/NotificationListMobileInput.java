package o;

public final class NotificationListMobileInput {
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

    public NotificationListMobileInput(UpdateListener listener) {
        this.listener = listener;
    }

    public interface UpdateListener {
        void onUpdate(AnimationValue value);
    }
}
