package ch.jaldabex.cms.wordpress.model;

/**
 * Query parameters of the tag list.
 */
public class TagQueryForm extends QueryForm {
}
