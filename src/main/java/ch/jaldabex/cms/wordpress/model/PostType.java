/*
 * Describes one post type as WordPress answers it, mirroring Taxonomy from the other side. Here
 * taxonomies lists the taxonomies that a type uses; there, types lists the post types that a
 * taxonomy serves.
 */
package ch.jaldabex.cms.wordpress.model;

import java.util.List;

/**
 * A type of post and the taxonomies that it uses.
 */
public class PostType {
    private String name;
    private String slug;
    private String description;
    /**
     * A primitive, so a missing key reads as false.
     */
    private boolean hierarchical;
    private String rest_base;
    /**
     * Holds names as strings, unlike the numeric ids in the categories and tags of Post.
     */
    private List<String> taxonomies;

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

    public boolean isHierarchical() {
        return hierarchical;
    }

    public void setHierarchical(boolean hierarchical) {
        this.hierarchical = hierarchical;
    }

    public String getRest_base() {
        return rest_base;
    }

    public void setRest_base(String rest_base) {
        this.rest_base = rest_base;
    }

    public List<String> getTaxonomies() {
        return taxonomies;
    }

    public void setTaxonomies(List<String> taxonomies) {
        this.taxonomies = taxonomies;
    }
}
