package iterators;

import java.util.Iterator;

/**
 * Walks a wrapped iterator; subclasses turn each element of type I into the O that next returns.
 * hasNext and remove go straight to the wrapped iterator.
 */
public abstract class IteratorDecorator<I, O> implements Iterator<O> {
    private final Iterator<I> iterator;

    protected IteratorDecorator(Iterator<I> iterator) {
        if (iterator == null) {
            throw new NullPointerException("Iterator must not be null.");
        }
        this.iterator = iterator;
    }

    protected Iterator<I> getIterator() {
        return iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
