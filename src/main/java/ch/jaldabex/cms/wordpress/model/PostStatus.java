/*
 * Describes one post status with its name, its slug and whether it is queryable; JsonMapping fills
 * it from an answer and skips any other key.
 */
package ch.jaldabex.cms.wordpress.model;

/**
 * A status that a post can have.
 */
public class PostStatus {
    private String name;
    private String slug;
    private boolean queryable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public boolean isQueryable() {
        return queryable;
    }

    public void setQueryable(boolean queryable) {
        this.queryable = queryable;
    }
}
