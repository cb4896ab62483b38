/*
 * Adds to the fields of PostRevision those that only a post has, and Page extends it with
 * menu_order. ContentTest sends the whole object as the body of createPost and updatePost.
 * JsonMapping drops the fields left null, while sticky, a boolean, is always written.
 */
package ch.jaldabex.cms.wordpress.model;

import java.util.List;

/**
 * A post; it holds all the fields of its revisions.
 */
public class Post extends PostRevision {
    private Status status;
    private String type;
    private String link;
    private String password;
    private OpenStatus comment_status;
    private OpenStatus ping_status;
    private Format format;
    /**
     * A primitive, so a new post sends false, and an update of a post read back from WordPress
     * sends the sticky value it had.
     */
    private boolean sticky;
    private Template template;
    /**
     * Category and tag ids as numbers, not names.
     */
    private List<Long> categories;
    private List<Long> tags;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public OpenStatus getComment_status() {
        return comment_status;
    }

    public void setComment_status(OpenStatus comment_status) {
        this.comment_status = comment_status;
    }

    public OpenStatus getPing_status() {
        return ping_status;
    }

    public void setPing_status(OpenStatus ping_status) {
        this.ping_status = ping_status;
    }

    public Format getFormat() {
        return format;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public List<Long> getCategories() {
        return categories;
    }

    public void setCategories(List<Long> categories) {
        this.categories = categories;
    }

    public List<Long> getTags() {
        return tags;
    }

    public void setTags(List<Long> tags) {
        this.tags = tags;
    }
}
