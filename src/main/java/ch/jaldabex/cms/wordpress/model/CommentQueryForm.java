package ch.jaldabex.cms.wordpress.model;

import javax.ws.rs.QueryParam;

/**
 * Query parameters of the comment list.
 */
public class CommentQueryForm extends QueryForm {
    @QueryParam("post")
    private Long post;

    public void setPost(Long post) {
        this.post = post;
    }
}
