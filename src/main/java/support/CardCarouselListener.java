/*
 * Narrows the generic carousel selection to Istanbulkart items. The default bridge casts each
 * selected item to CardCarouselItem, so any other item type throws, and drag starts are ignored.
 */
package support;

import common.CarouselCardItem;
import common.CarouselSelectionListener;

/**
 * The carousel's selection, for a carousel of Istanbulkart items.
 */
public interface CardCarouselListener extends CarouselSelectionListener {
    void onItemSelected(CardCarouselItem item, int position);

    void onSelectionCleared();

    @Override
    default void onItemSelected(CarouselCardItem item, int position) {
        onItemSelected((CardCarouselItem) item, position);
    }

    @Override
    default void onDragStarted() {
    }
}
