package common;

/**
 * Told by the card carousel when the user starts dragging it and when a swipe settles on a card.
 */
public interface CarouselSelectionListener {
    void onItemSelected(CarouselCardItem item, int position);

    void onDragStarted();
}
