/*
 * Holds the site settings both as read and as sent in an update. Every field is an object type, so
 * JsonMapping drops each null one from the body, and an update changes only the settings that were
 * set.
 */
package ch.jaldabex.cms.wordpress.model;

/**
 * The site settings; fields left null are not changed by an update.
 */
public class Settings {
    private String title;
    private String description;
    /**
     * Because this is an Integer, a null count is left out; an int would always be sent, as 0 when
     * unset.
     */
    private Integer posts_per_page;
    private OpenStatus default_comment_status;
    private OpenStatus default_ping_status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getPosts_per_page() {
        return posts_per_page;
    }

    public void setPosts_per_page(Integer posts_per_page) {
        this.posts_per_page = posts_per_page;
    }

    public OpenStatus getDefault_comment_status() {
        return default_comment_status;
    }

    public void setDefault_comment_status(OpenStatus default_comment_status) {
        this.default_comment_status = default_comment_status;
    }

    public OpenStatus getDefault_ping_status() {
        return default_ping_status;
    }

    public void setDefault_ping_status(OpenStatus default_ping_status) {
        this.default_ping_status = default_ping_status;
    }
}
