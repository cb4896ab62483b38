/*
 * Post statuses; PRIVATE is a Java keyword, so Jackson maps it to "private".
 */
package ch.jaldabex.cms.wordpress.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum Status {
	publish,
	future,
	draft,
	pending,
	inherit,
	@JsonProperty("private")
	PRIVATE,
	approved	
}
