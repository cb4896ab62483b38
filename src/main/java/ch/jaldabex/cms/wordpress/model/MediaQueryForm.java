/*
 * Adds a media_type filter to the list parameters of QueryForm; left null, it is not sent.
 */
package ch.jaldabex.cms.wordpress.model;

import javax.ws.rs.QueryParam;

/**
 * Query parameters of the media list.
 */
public class MediaQueryForm extends QueryForm {
    @QueryParam("media_type")
    private MediaType media_type;

    public void setMedia_type(MediaType media_type) {
        this.media_type = media_type;
    }
}
