package ch.jaldabex.cms.wordpress.model;

/**
 * A category of posts: a term like a tag, in a tree.
 */
public class Category extends Tag {
    private long parent;

    public long getParent() {
        return parent;
    }

    public void setParent(long parent) {
        this.parent = parent;
    }
}
