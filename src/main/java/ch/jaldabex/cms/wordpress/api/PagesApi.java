/*
 * Maps the pages resource to client calls that list, create, fetch, update and delete pages. Page
 * objects travel as JSON, and single pages are addressed by numeric id.
 */
package ch.jaldabex.cms.wordpress.api;

import ch.jaldabex.cms.wordpress.model.Context;
import ch.jaldabex.cms.wordpress.model.Deleted;
import ch.jaldabex.cms.wordpress.model.Page;
import ch.jaldabex.cms.wordpress.model.PageQueryForm;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;

import org.jboss.resteasy.annotations.Form;

@Path("/wp-json/wp/v2/pages")
public interface PagesApi {

    @GET
    List<Page> listPages(@Form PageQueryForm query);

    @POST
    @Consumes("application/json")
    Page createPage(Page page);

    /**
     * context and password both travel as query parameters on the GET.
     */
    @GET
    @Path("/{id}")
    Page retrievePage(@PathParam("id") long id, @QueryParam("context") Context context, @QueryParam("password") String password);

    @POST
    @Path("/{id}")
    @Consumes("application/json")
    Page updatePage(@PathParam("id") long id, Page page);

    /**
     * The primitive force flag is always included in the query.
     */
    @DELETE
    @Path("/{id}")
    Deleted<Page> deletePage(@PathParam("id") long id, @QueryParam("force") boolean force);

}
