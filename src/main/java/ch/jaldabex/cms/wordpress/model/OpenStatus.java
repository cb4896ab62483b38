/*
 * Two constants marking a setting as either open or closed.
 */
package ch.jaldabex.cms.wordpress.model;

public enum OpenStatus {
    open,
    closed
}
