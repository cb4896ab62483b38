package ch.jaldabex.cms.wordpress.model;

/**
 * Query parameters of the user list.
 */
public class UserQueryForm extends QueryForm {
}
