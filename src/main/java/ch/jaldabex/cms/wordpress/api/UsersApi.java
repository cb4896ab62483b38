/*
 * Maps the users resource to client calls that list, create, fetch, update and delete users. The
 * AsString variants repeat the same GET requests but return the unparsed body.
 */
package ch.jaldabex.cms.wordpress.api;

import ch.jaldabex.cms.wordpress.model.Context;
import ch.jaldabex.cms.wordpress.model.Deleted;
import ch.jaldabex.cms.wordpress.model.User;
import ch.jaldabex.cms.wordpress.model.UserQueryForm;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.jboss.resteasy.annotations.Form;

@Path("/wp-json/wp/v2/users")
public interface UsersApi {

    @GET
    @Produces("application/json")
    List<User> listUsers(@Form UserQueryForm query);

    /**
     * Same request as listUsers, returning the response body as text.
     */
    @GET
    String listUsersAsString(@Form UserQueryForm query);

    @POST
    @Consumes("application/json")
    User createUser(User user);

    @GET
    @Path("/{id}")
    User retrieveUser(@PathParam("id") long id, @QueryParam("context") Context context);

    /**
     * Same request as retrieveUser, returning the raw body instead of a User.
     */
    @GET
    @Path("/{id}")
    String retrieveUserAsString(@PathParam("id") long id, @QueryParam("context") Context context);

    @POST
    @Path("/{id}")
    @Consumes("application/json")
    User updateUser(@PathParam("id") long id, User user);

    /**
     * reassign is a boxed Long, so it can be null, while the primitive force is always sent.
     */
    @DELETE
    @Path("/{id}")
    Deleted<User> deleteUser(@PathParam("id") long id, @QueryParam("force") boolean force, @QueryParam("reassign") Long reassign);

}
