/*
 * Client interface for the media resource. Listing, fetching, metadata updates and deletion
 * exchange JSON. createMedia and updateMedia upload raw file bytes with header values that the
 * caller supplies. Responses are read as Attachment objects, wrapped in Deleted for deletion.
 */
package ch.jaldabex.cms.wordpress.api;

import ch.jaldabex.cms.wordpress.model.Attachment;
import ch.jaldabex.cms.wordpress.model.Context;
import ch.jaldabex.cms.wordpress.model.Deleted;
import ch.jaldabex.cms.wordpress.model.MediaItem;
import ch.jaldabex.cms.wordpress.model.MediaQueryForm;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;

import org.jboss.resteasy.annotations.Form;

@Path("/wp-json/wp/v2/media")
public interface MediaApi {

    @GET
    List<Attachment> listMedia(@Form MediaQueryForm query);

    @GET
    @Path("/{id}")
    Attachment retrieveMediaItem(@PathParam("id") long id, @QueryParam("context") Context context);

    /**
     * Sends only the MediaItem metadata as JSON; new file bytes for an existing item go through
     * updateMedia instead.
     */
    @POST
    @Path("/{id}")
    @Consumes("application/json")
    Attachment updateMediaItem(@PathParam("id") long id, MediaItem mediaItem);

    @DELETE
    @Path("/{id}")
    Deleted<Attachment> deleteMediaItem(@PathParam("id") long id, @QueryParam("force") boolean force);

    /**
     * The file is posted as raw bytes, so nothing in the body names it. The caller must build the
     * Content-Disposition header value, which carries the file name, and pass a Content-Type value
     * as well.
     */
    @POST
    @Consumes("application/octet-stream")
    Attachment createMedia(byte[] data,
                           @HeaderParam("Content-Disposition") String contentDisposition,
                           @HeaderParam("Content-Type") String contentType);

    /**
     * Same upload as createMedia, but aimed at an existing item through its id in the path.
     */
    @POST
    @Path("/{id}")
    @Consumes("application/octet-stream")
    Attachment updateMedia(@PathParam("id") long id, byte[] data,
                           @HeaderParam("Content-Disposition") String contentDisposition,
                           @HeaderParam("Content-Type") String contentType);
}
