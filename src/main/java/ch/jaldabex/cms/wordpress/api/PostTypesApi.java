/*
 * Lists all post types as a map keyed by the server's JSON object keys, or fetches one type by
 * key.
 */
package ch.jaldabex.cms.wordpress.api;

import ch.jaldabex.cms.wordpress.model.PostType;

import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("/wp-json/wp/v2/types")
public interface PostTypesApi {

    @GET
    Map<String, PostType> listPostTypes();

    @GET
    @Path("/{type}")
    PostType retrievePostType(@PathParam("type") String type);

}
