/*
 * Maps the categories resource to client calls that list, create, fetch, update and delete
 * categories. Create and update send a Category as JSON, and single categories are addressed by
 * their numeric id in the path.
 */
package ch.jaldabex.cms.wordpress.api;

import ch.jaldabex.cms.wordpress.model.Category;
import ch.jaldabex.cms.wordpress.model.CategoryQueryForm;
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

@Path("wp-json/wp/v2/categories")
public interface CategoriesApi {

    @GET
    List<Category> listCategorys(@Form CategoryQueryForm query);

    @POST
    @Consumes("application/json")
    Category createCategory(Category category);

    @GET
    @Path("/{id}")
    Category retrieveCategory(@PathParam("id") long id, @QueryParam("context") Context context);

    @POST
    @Path("/{id}")
    @Consumes("application/json")
    Category updateCategory(@PathParam("id") long id, Category category);

    /**
     * force is a primitive boolean, so it is always sent, as either true or false.
     */
    @DELETE
    @Path("/{id}")
    Deleted<Category> deleteCategory(@PathParam("id") long id, @QueryParam("force") boolean force);

}
