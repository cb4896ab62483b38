/*
 * Maps the posts resource to client calls that list, create, fetch, update and delete posts. Post
 * objects travel as JSON, and single posts are addressed by numeric id in the path.
 */
package ch.jaldabex.cms.wordpress.api;

import ch.jaldabex.cms.wordpress.model.Context;
import ch.jaldabex.cms.wordpress.model.Deleted;
import ch.jaldabex.cms.wordpress.model.Post;
import ch.jaldabex.cms.wordpress.model.PostQueryForm;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;

import org.jboss.resteasy.annotations.Form;

@Path("/wp-json/wp/v2/posts")
public interface PostsApi {

    @GET
    List<Post> listPosts(@Form PostQueryForm query);

    @POST
    @Consumes("application/json")
    Post createPost(Post post);

    /**
     * context and password are both sent in the query string.
     */
    @GET
    @Path("/{id}")
    Post retrievePost(@PathParam("id") long id, @QueryParam("context") Context context, @QueryParam("password") String password);

    @POST
    @Path("/{id}")
    @Consumes("application/json")
    Post updatePost(@PathParam("id") long id, Post post);

    /**
     * force is a primitive, so it is always sent as true or false.
     */
    @DELETE
    @Path("/{id}")
    Deleted<Post> deletePost(@PathParam("id") long id, @QueryParam("force") boolean force);

}
