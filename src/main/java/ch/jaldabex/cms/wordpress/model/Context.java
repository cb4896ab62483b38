/*
 * Three lowercase constants naming the contexts a request may use.
 */
package ch.jaldabex.cms.wordpress.model;

public enum Context {
    view,
    edit,
    embed
}
