/*
 * Maps the tags resource to client calls that list, create, fetch, update and delete tags. Tag
 * objects travel as JSON, and single tags are addressed by numeric id.
 */
package ch.jaldabex.cms.wordpress.api;

import ch.jaldabex.cms.wordpress.model.Context;
import ch.jaldabex.cms.wordpress.model.Deleted;
import ch.jaldabex.cms.wordpress.model.Tag;
import ch.jaldabex.cms.wordpress.model.TagQueryForm;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;

import org.jboss.resteasy.annotations.Form;

@Path("/wp-json/wp/v2/tags")
public interface TagsApi {

    @GET
    List<Tag> listTags(@Form TagQueryForm query);

    @POST
    @Consumes("application/json")
    Tag createTag(Tag tag);

    @GET
    @Path("/{id}")
    Tag retrieveTag(@PathParam("id") long id, @QueryParam("context") Context context);

    @POST
    @Path("/{id}")
    @Consumes("application/json")
    Tag updateTag(@PathParam("id") long id, Tag tag);

    /**
     * The primitive force flag is always present in the query.
     */
    @DELETE
    @Path("/{id}")
    Deleted<Tag> deleteTag(@PathParam("id") long id, @QueryParam("force") boolean force);

}
