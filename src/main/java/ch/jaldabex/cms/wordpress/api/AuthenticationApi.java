/*
 * Declares the token endpoints as a JAX-RS client interface: getToken posts the credentials as
 * form fields, and validate posts with no body.
 */
package ch.jaldabex.cms.wordpress.api;

import ch.jaldabex.cms.wordpress.model.JsonError;
import ch.jaldabex.cms.wordpress.model.JsonWebToken;

import javax.ws.rs.FormParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("/wp-json/jwt-auth/v1/token")
public interface AuthenticationApi {

    @POST
    @Path("/")
    JsonWebToken getToken(@FormParam("username") String username, @FormParam("password") String password);

    @POST
    @Path("/validate")
    JsonError validate();

}
