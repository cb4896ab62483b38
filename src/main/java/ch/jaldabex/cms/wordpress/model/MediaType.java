/*
 * Two constants telling whether a media item is an image or file.
 */
package ch.jaldabex.cms.wordpress.model;

public enum MediaType {
    image,
    file
}
