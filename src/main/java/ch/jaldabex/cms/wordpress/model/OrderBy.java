/*
 * Nine lowercase constants naming the fields a listing may be sorted by.
 */
package ch.jaldabex.cms.wordpress.model;

public enum OrderBy {
	author,
	date,
	id,
	include,
	modified,
	parent,
	relevance,
	slug,
	title
}
