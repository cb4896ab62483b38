package ch.jaldabex.cms.wordpress.model;

/**
 * A text that WordPress holds in its raw form and answers also rendered as HTML.
 */
public class RenderObject {
    private String raw;
    private String rendered;

    public String getRaw() {
        return raw;
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }

    public String getRendered() {
        return rendered;
    }

    public void setRendered(String rendered) {
        this.rendered = rendered;
    }
}
