/*
 * Holds the parameters common to every list call and has setters only. The fields reach the
 * request through their @QueryParam names, and each subclass adds its own filters.
 */
package ch.jaldabex.cms.wordpress.model;

import javax.ws.rs.QueryParam;

/**
 * Query parameters of the lists; each non-null field is sent.
 */
public class QueryForm {
    @QueryParam("context")
    private Context context;
    /**
     * Boxed, so page and per_page stay null and are not sent when unset; ContentTest shows that a
     * per_page of 1000 is refused.
     */
    @QueryParam("page")
    private Integer page;
    @QueryParam("per_page")
    private Integer per_page;
    @QueryParam("search")
    private String search;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPer_page(Integer per_page) {
        this.per_page = per_page;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
