package ch.jaldabex.cms.wordpress.model;

import javax.ws.rs.QueryParam;

/**
 * Query parameters of the category list.
 */
public class CategoryQueryForm extends QueryForm {
    @QueryParam("parent")
    private Long parent;

    public void setParent(Long parent) {
        this.parent = parent;
    }
}
