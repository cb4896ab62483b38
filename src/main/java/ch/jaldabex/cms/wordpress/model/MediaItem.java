/*
 * Carries the metadata of a media item that can be changed, as plain strings, where Attachment
 * answers title, caption and description as RenderObject. Every field is boxed, so one left null
 * is left out when JsonMapping writes the body.
 */
package ch.jaldabex.cms.wordpress.model;

/**
 * The metadata of a media item that can be changed.
 */
public class MediaItem {
    private String title;
    private String alt_text;
    private String caption;
    private String description;
    /**
     * Sent as the post key only when it is not null.
     */
    private Long post;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlt_text() {
        return alt_text;
    }

    public void setAlt_text(String alt_text) {
        this.alt_text = alt_text;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getPost() {
        return post;
    }

    public void setPost(Long post) {
        this.post = post;
    }
}
