/*
 * Holds a tag, and through Category also a category, which adds parent. ContentTest creates one by
 * setting only the name; id and count, being primitives, are still written as 0.
 */
package ch.jaldabex.cms.wordpress.model;

/**
 * A tag of posts.
 */
public class Tag {
    private long id;
    private String name;
    private String slug;
    private String description;
    /**
     * Filled from answers; a new Tag sends 0 here.
     */
    private long count;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
