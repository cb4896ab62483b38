/*
 * Lists all taxonomies as a map keyed by the server's JSON object keys, or fetches one taxonomy by
 * that key.
 */
package ch.jaldabex.cms.wordpress.api;

import ch.jaldabex.cms.wordpress.model.Taxonomy;

import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("/wp-json/wp/v2/taxonomies")
public interface TaxonomiesApi {

    @GET
    Map<String, Taxonomy> listTaxonomies();

    @GET
    @Path("/{taxonomy}")
    Taxonomy retrieveTaxonomy(@PathParam("taxonomy") String taxonomy);
}
