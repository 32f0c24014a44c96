package o;

public interface DroppableSequence<T> extends ItemSequence<T> {
    ItemSequence<T> drop(int i);
}
