/*
 * Sort direction, ascending or descending, kept as lowercase constant names.
 */
package ch.jaldabex.cms.wordpress.model;

public enum Order {
    asc,
    desc
}
