package o;

/**
 * Made by the expired-card delivery push handler (o.ExpiredCardDeliveryScreenHandler) before it reads
 * the notification; it holds nothing and the handler calls nothing on it.
 */
final class setFocusedOutCardName {
}
