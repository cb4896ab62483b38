/*
 * Ten lowercase constants naming the formats a post can take.
 */
package ch.jaldabex.cms.wordpress.model;

public enum Format {
	standard,
	aside,
	chat,
	gallery,
	link,
	image,
	quote,
	status,
	video,
	audio
}
