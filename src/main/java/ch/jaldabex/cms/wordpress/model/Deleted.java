package ch.jaldabex.cms.wordpress.model;

/**
 * The answer to a delete: whether it was deleted and the item as it was.
 */
public class Deleted<T> {
    private boolean deleted;
    private T previous;

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public T getPrevious() {
        return previous;
    }

    public void setPrevious(T previous) {
        this.previous = previous;
    }
}
