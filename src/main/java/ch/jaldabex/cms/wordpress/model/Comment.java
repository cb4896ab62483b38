/*
 * Holds a comment both as WordPress answers it and as the body sent to create or update one. The
 * fields of a new comment that are never set stay null or 0: the mapping leaves out the nulls but
 * still writes the primitive ids.
 */
package ch.jaldabex.cms.wordpress.model;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A comment on a post.
 */
public class Comment {
    private long id;
    /**
     * The post the comment belongs to; ContentTest sets only this and the content before creating
     * one.
     */
    private long post;
    /**
     * A long, so a comment created without setting it is sent with parent 0.
     */
    private long parent;
    private String author_name;
    private String author_email;
    private RenderObject content;
    /**
     * Uses the same Status enum as posts; ContentTest expects approved for a new comment.
     */
    private Status status;
    private XMLGregorianCalendar date;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPost() {
        return post;
    }

    public void setPost(long post) {
        this.post = post;
    }

    public long getParent() {
        return parent;
    }

    public void setParent(long parent) {
        this.parent = parent;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getAuthor_email() {
        return author_email;
    }

    public void setAuthor_email(String author_email) {
        this.author_email = author_email;
    }

    public RenderObject getContent() {
        return content;
    }

    public void setContent(RenderObject content) {
        this.content = content;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public XMLGregorianCalendar getDate() {
        return date;
    }

    public void setDate(XMLGregorianCalendar date) {
        this.date = date;
    }
}
