/*
 * Lists all post statuses as a map keyed by the names in the server's JSON object, or fetches one
 * status by that name.
 */
package ch.jaldabex.cms.wordpress.api;

import ch.jaldabex.cms.wordpress.model.PostStatus;

import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("/wp-json/wp/v2/statuses")
public interface PostStatusesApi {

    @GET
    Map<String, PostStatus> listPostStatuses();

    @GET
    @Path("/{status}")
    PostStatus retrievePostStatus(@PathParam("status") String status);

}
