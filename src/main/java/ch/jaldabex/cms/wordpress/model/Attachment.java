/*
 * Holds a media item as WordPress answers it, one field per JSON key. Jackson, set up by
 * JsonMapping, reaches each field through its getter and setter. Because those names keep the
 * underscore, getAlt_text gives the key alt_text, just as getSource_url gives source_url. Keys in
 * an answer that have no field here are skipped.
 */
package ch.jaldabex.cms.wordpress.model;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A media item as WordPress answers it.
 */
public class Attachment {
    /**
     * A primitive, so an answer without an id leaves 0 here. A write sends 0 rather than leaving
     * it out, since the mapping drops only nulls; the same holds for author.
     */
    private long id;
    /**
     * Read and written as a string, because JsonMapping turns off date timestamps.
     */
    private XMLGregorianCalendar date;
    private String slug;
    private Status status;
    private String link;
    /**
     * Title, caption and description come as RenderObject pairs of raw and rendered text, while
     * MediaItem sends them as plain strings.
     */
    private RenderObject title;
    private long author;
    private String alt_text;
    private RenderObject caption;
    private RenderObject description;
    private MediaType media_type;
    private String mime_type;
    /**
     * Boxed, unlike id and author, so it can stay null when the answer has none, and a null is
     * left out when written.
     */
    private Long post;
    private String source_url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public XMLGregorianCalendar getDate() {
        return date;
    }

    public void setDate(XMLGregorianCalendar date) {
        this.date = date;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public RenderObject getTitle() {
        return title;
    }

    public void setTitle(RenderObject title) {
        this.title = title;
    }

    public long getAuthor() {
        return author;
    }

    public void setAuthor(long author) {
        this.author = author;
    }

    public String getAlt_text() {
        return alt_text;
    }

    public void setAlt_text(String alt_text) {
        this.alt_text = alt_text;
    }

    public RenderObject getCaption() {
        return caption;
    }

    public void setCaption(RenderObject caption) {
        this.caption = caption;
    }

    public RenderObject getDescription() {
        return description;
    }

    public void setDescription(RenderObject description) {
        this.description = description;
    }

    public MediaType getMedia_type() {
        return media_type;
    }

    public void setMedia_type(MediaType media_type) {
        this.media_type = media_type;
    }

    public String getMime_type() {
        return mime_type;
    }

    public void setMime_type(String mime_type) {
        this.mime_type = mime_type;
    }

    public Long getPost() {
        return post;
    }

    public void setPost(Long post) {
        this.post = post;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }
}
