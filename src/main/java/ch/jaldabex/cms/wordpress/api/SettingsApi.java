/*
 * Reads the site settings and posts changed Settings back as JSON. updateSettings returns void, so
 * no result reaches the caller.
 */
package ch.jaldabex.cms.wordpress.api;

import ch.jaldabex.cms.wordpress.model.Settings;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("/wp-json/wp/v2/settings")
public interface SettingsApi {

    @GET
    Settings retrieveSettings();

    @POST
    @Consumes("application/json")
    void updateSettings(Settings settings);

}
