/*
 * Adds sort direction and sort key to the list parameters; PageQueryForm inherits both, and
 * ContentTest sorts pages by title.
 */
package ch.jaldabex.cms.wordpress.model;

import javax.ws.rs.QueryParam;

/**
 * Query parameters of the post list.
 */
public class PostQueryForm extends QueryForm {
    @QueryParam("order")
    private Order order;
    @QueryParam("orderby")
    private OrderBy orderby;

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setOrderby(OrderBy orderby) {
        this.orderby = orderby;
    }
}
