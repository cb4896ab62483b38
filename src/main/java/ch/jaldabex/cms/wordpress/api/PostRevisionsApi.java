/*
 * Reads and deletes revisions stored under a post. Every path starts with the parent post id, so
 * each call needs that id. Calls on a single revision also need the revision's own id.
 */
package ch.jaldabex.cms.wordpress.api;

import ch.jaldabex.cms.wordpress.model.Context;
import ch.jaldabex.cms.wordpress.model.Deleted;
import ch.jaldabex.cms.wordpress.model.PostRevision;

import java.util.List;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;

@Path("/wp-json/wp/v2/posts")
public interface PostRevisionsApi {

    /**
     * Returns all revisions of the parent post as a list.
     */
    @GET
    @Path("/{parent}/revisions")
    List<PostRevision> retrievePostRevisions(@PathParam("parent") long parent, @QueryParam("context") Context context);

    @GET
    @Path("/{parent}/revisions/{id}")
    PostRevision retrievePostRevision(@PathParam("parent") long parent, @PathParam("id") long id, @QueryParam("context") Context context);

    /**
     * parent and id both fill the path; force goes in the query and is always sent.
     */
    @DELETE
    @Path("/{parent}/revisions/{id}")
    Deleted<PostRevision> deletePostRevision(
            @PathParam("parent") long parent, @PathParam("id") long id, @QueryParam("force") boolean force);

}
