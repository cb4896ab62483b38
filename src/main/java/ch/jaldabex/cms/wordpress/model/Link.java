package ch.jaldabex.cms.wordpress.model;

/**
 * One link of an object's _links.
 */
public class Link {
    private String href;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
