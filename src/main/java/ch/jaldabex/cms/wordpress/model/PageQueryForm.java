package ch.jaldabex.cms.wordpress.model;

/**
 * Query parameters of the page list.
 */
public class PageQueryForm extends PostQueryForm {
}
