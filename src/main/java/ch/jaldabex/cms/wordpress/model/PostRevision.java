/*
 * Holds one revision of a post as a mutable bean whose field names, underscores included, mirror
 * the keys of the source record. Each setter stores the given reference without checks or copies,
 * so the caller and this object share the calendars, render objects and links map. Nothing ties
 * fields together; the class only carries data.
 */
package ch.jaldabex.cms.wordpress.model;

import java.util.List;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

public class PostRevision {
    private long author;
    private XMLGregorianCalendar date;
    /**
     * Set independently of date; nothing here keeps the local and GMT values in step.
     */
    private XMLGregorianCalendar date_gmt;
    private RenderObject guid;                          // Unique identifier for the post, in the form <code>http://example.com/?p=123</code>.
    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    private long id;
    /**
     * Likewise kept apart from modified_gmt; updating one leaves the other as it was.
     */
    private XMLGregorianCalendar modified;
    private XMLGregorianCalendar modified_gmt;
    /**
     * Boxed, unlike author and id, so a revision with no parent can stay null.
     */
    private Long parent;
    private String slug;
    private RenderObject title;
    private RenderObject content;                       // (HTML) Content for the post, as it exists in the database.
    private RenderObject excerpt;                       // (HTML) Excerpt for the post, as it exists in the database.
    /**
     * Relation name mapped to its list of links; get_links returns this very map, so edits through
     * it change the revision.
     */
    private Map<String, List<Link>> _links;

    public long getAuthor() {
        return author;
    }

    public void setAuthor(long author) {
        this.author = author;
    }

    public XMLGregorianCalendar getDate() {
        return date;
    }

    public void setDate(XMLGregorianCalendar date) {
        this.date = date;
    }

    public XMLGregorianCalendar getDate_gmt() {
        return date_gmt;
    }

    public void setDate_gmt(XMLGregorianCalendar date_gmt) {
        this.date_gmt = date_gmt;
    }

    public RenderObject getGuid() {
        return guid;
    }

    public void setGuid(RenderObject guid) {
        this.guid = guid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public XMLGregorianCalendar getModified() {
        return modified;
    }

    public void setModified(XMLGregorianCalendar modified) {
        this.modified = modified;
    }

    public XMLGregorianCalendar getModified_gmt() {
        return modified_gmt;
    }

    public void setModified_gmt(XMLGregorianCalendar modified_gmt) {
        this.modified_gmt = modified_gmt;
    }

    public Long getParent() {
        return parent;
    }

    public void setParent(Long parent) {
        this.parent = parent;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public RenderObject getTitle() {
        return title;
    }

    public void setTitle(RenderObject title) {
        this.title = title;
    }

    public RenderObject getContent() {
        return content;
    }

    public void setContent(RenderObject content) {
        this.content = content;
    }

    public RenderObject getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(RenderObject excerpt) {
        this.excerpt = excerpt;
    }

    public Map<String, List<Link>> get_links() {
        return _links;
    }

    public void set_links(Map<String, List<Link>> _links) {
        this._links = _links;
    }
}
