/*
 * Walks several sets one after another as a single sequence, keeping an index into an array of
 * their iterators.
 */
package o;

import java.util.Iterator;
import java.util.Set;

public final class ChainedSetIterator implements Iterator {
    Iterator[] iterators;
    int index = 0;
    
    public ChainedSetIterator(Set... sets) {
        iterators = new Iterator[sets.length];
        for (int i = 0; i < sets.length; i++) {         
            iterators[i] = sets[i].iterator();            
        } 
    }

    @Override
    public final boolean hasNext() {
        
        // Skip over exhausted iterators, staying on the last one at the end
        while (!iterators[index].hasNext()) {
            // On the last iterator, hasNext returns false without moving past the array end. next
            // and remove act on whichever iterator hasNext last stopped at, so hasNext has to be
            // called before each next.
            if (index + 1 >= iterators.length) {
                return false;
            }
            index++;
        }
        
        return true;
    }

    @Override
    public final Object next() {
        return iterators[index].next();
    }

    @Override
    public final void remove() {
        iterators[index].remove();
    }
}
