package common;

/**
 * Told by the card carousel when the user starts dragging it and when a swipe settles on a card.
 * Screens extend it and override what they need; a drag start does nothing unless overridden.
 */
public abstract class CarouselSelectionListener {
    public abstract void onItemSelected(CarouselCardItem item, int position);

    public void onDragStarted() {
    }
}
