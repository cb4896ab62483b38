/*
 * Maps the comments resource to client calls that list, create, fetch, update and delete comments.
 * Single comments are addressed by numeric id, and bodies are sent and read as JSON Comment
 * objects. createCommentAsString is the one call that leaves its response unparsed.
 */
package ch.jaldabex.cms.wordpress.api;

import ch.jaldabex.cms.wordpress.model.Comment;
import ch.jaldabex.cms.wordpress.model.CommentQueryForm;
import ch.jaldabex.cms.wordpress.model.Context;
import ch.jaldabex.cms.wordpress.model.Deleted;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;

import org.jboss.resteasy.annotations.Form;

@Path("/wp-json/wp/v2/comments")
public interface CommentsApi {

    @GET
    List<Comment> listComments(@Form CommentQueryForm query);

    @POST
    @Consumes("application/json")
    Comment createComment(Comment comment);

    /**
     * Sends the same POST as createComment but returns the response body as raw text instead of a
     * Comment.
     */
    @POST
    @Consumes("application/json")
    String createCommentAsString(Comment comment);

    /**
     * The password is sent in the URL query string together with context, not in a header or body.
     */
    @GET
    @Path("/{id}")
    Comment retrieveComment(@PathParam("id") long id, @QueryParam("context") Context context, @QueryParam("password") String password);

    @POST
    @Path("/{id}")
    @Consumes("application/json")
    Comment updateComment(@PathParam("id") long id, Comment comment);

    /**
     * force is a primitive, so every delete carries an explicit true or false.
     */
    @DELETE
    @Path("/{id}")
    Deleted<Comment> deleteComment(@PathParam("id") long id, @QueryParam("force") boolean force);

}
