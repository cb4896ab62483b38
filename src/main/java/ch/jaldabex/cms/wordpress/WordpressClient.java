/*
 * Wraps a RESTEasy JAX-RS client aimed at one base URI and hands out proxy objects for the
 * WordPress REST API groups, authenticated by a JSON Web Token. setCredentials stores the user
 * name and password, builds a fresh client and registers a JsonWebTokenAuthentication filter
 * holding a new token; getAuthentication later finds that filter among the client's registered
 * instances. Each public getter first asks the server to validate the current token, and when the
 * server answers forbidden because the token has expired it authenticates again and builds the
 * proxy from the new client. Getters called before setCredentials skip the check and return
 * proxies without a token.
 */
package ch.jaldabex.cms.wordpress;

import ch.jaldabex.cms.wordpress.api.CategoriesApi;
import ch.jaldabex.cms.wordpress.api.CommentsApi;
import ch.jaldabex.cms.wordpress.api.MediaApi;
import ch.jaldabex.cms.wordpress.api.PagesApi;
import ch.jaldabex.cms.wordpress.api.PostRevisionsApi;
import ch.jaldabex.cms.wordpress.api.PostStatusesApi;
import ch.jaldabex.cms.wordpress.api.PostTypesApi;
import ch.jaldabex.cms.wordpress.api.PostsApi;
import ch.jaldabex.cms.wordpress.api.SettingsApi;
import ch.jaldabex.cms.wordpress.api.TagsApi;
import ch.jaldabex.cms.wordpress.api.TaxonomiesApi;
import ch.jaldabex.cms.wordpress.api.UsersApi;

import java.net.URI;

import javax.naming.AuthenticationException;
import javax.ws.rs.ForbiddenException;
import javax.ws.rs.client.Client;
import javax.ws.rs.core.UriBuilder;

import org.jboss.resteasy.client.jaxrs.ResteasyClientBuilder;
import org.jboss.resteasy.client.jaxrs.ResteasyWebTarget;

public class WordpressClient {

	/**
	 * Only read by setInternalClient, where true adds an extra token validation after each
	 * authentication.
	 */
	private boolean isDebug;
	private URI uri;
	/**
	 * Replaced by tryAuthentication on every sign-in, so proxies created earlier keep using the
	 * client and token they were built from.
	 */
	private Client restEasy;

	/**
	 * Kept so that setCredentials() and an expired-token retry can sign in again without the
	 * caller.
	 */
	private String username;
	private String password;

	public WordpressClient(String scheme, String host, int port, String path) {
		// Combines the separate parts into the single base URI that every proxy and token request
		// targets.
		this.uri = UriBuilder.fromPath(path).scheme(scheme).host(host).port(port).build();
		// This first client has no token filter; it is replaced once setCredentials runs.
		this.restEasy = ResteasyClientBuilder.newClient().register(JsonMapping.class);
	}

	public void setDebug(boolean isDebug) {
		this.isDebug = isDebug;
	}

	/**
	 * 
	 * @param username user name
	 * @param password password
	 * @throws WordpressException if the authentication fails
	 */
	public void setCredentials(String username, String password) throws WordpressException {
		this.username = username;
		this.password = password;
		tryAuthentication();
	}

	/**
	 * Signs in again with the stored name and password; before the two-argument form has been
	 * called both are null.
	 */
	public void setCredentials() throws WordpressException {
		tryAuthentication();
	}

	/**
	 * Same pattern as every getter below: validate, and on a forbidden answer convert the response
	 * to a WordpressException, retry once only for an expired token, otherwise rethrow. The retry
	 * builds the proxy without validating the fresh token again.
	 */
	public SettingsApi getSettingsApi() throws WordpressException {
		try {
			validateToken();
			return _getSettingsApi();
		} catch (ForbiddenException e) {
			WordpressException we = new WordpressException(e.getResponse());
			if (tryReauthentication(we)) {
				return _getSettingsApi();
			}
			throw we;
		}
	}

	public MediaApi getMediaApi() throws WordpressException {
		try {
			validateToken();
			return _getMediaApi();
		} catch (ForbiddenException e) {
			WordpressException we = new WordpressException(e.getResponse());
			if (tryReauthentication(we)) {
				return _getMediaApi();
			}
			throw we;
		}
	}

	public PagesApi getPagesApi() throws WordpressException {
		try {
			validateToken();
			return _getPagesApi();
		} catch (ForbiddenException e) {
			WordpressException we = new WordpressException(e.getResponse());
			if (tryReauthentication(we)) {
				return _getPagesApi();
			}
			throw we;
		}
	}

	public UsersApi getUsersApi() throws WordpressException {
		try {
			validateToken();
			return _getUsersApi();
		} catch (ForbiddenException e) {
			WordpressException we = new WordpressException(e.getResponse());
			if (tryReauthentication(we)) {
				return _getUsersApi();
			}
			throw we;
		}
	}

	public PostsApi getPostsApi() throws WordpressException {
		try {
			validateToken();
			return _getPostsApi();
		} catch (ForbiddenException e) {
			WordpressException we = new WordpressException(e.getResponse());
			if (tryReauthentication(we)) {
				return _getPostsApi();
			}
			throw we;
		}
	}

	public CategoriesApi getCategoriesApi() throws WordpressException {
		try {
			validateToken();
			return _getCategoriesApi();
		} catch (ForbiddenException e) {
			WordpressException we = new WordpressException(e.getResponse());
			if (tryReauthentication(we)) {
				return _getCategoriesApi();
			}
			throw we;
		}
	}

	public CommentsApi getCommentsApi() throws WordpressException {
		try {
			validateToken();
			return _getCommentsApi();
		} catch (ForbiddenException e) {
			WordpressException we = new WordpressException(e.getResponse());
			if (tryReauthentication(we)) {
				return _getCommentsApi();
			}
			throw we;
		}
	}

	public PostRevisionsApi getPostRevisionsApi() throws WordpressException {
		try {
			validateToken();
			return _getPostRevisionsApi();
		} catch (ForbiddenException e) {
			WordpressException we = new WordpressException(e.getResponse());
			if (tryReauthentication(we)) {
				return _getPostRevisionsApi();
			}
			throw we;
		}
	}

	public PostStatusesApi getPostStatusesApi() throws WordpressException {
		try {
			validateToken();
			return _getPostStatusesApi();
		} catch (ForbiddenException e) {
			WordpressException we = new WordpressException(e.getResponse());
			if (tryReauthentication(we)) {
				return _getPostStatusesApi();
			}
			throw we;
		}
	}

	public PostTypesApi getPostTypesApi() throws WordpressException {
		try {
			validateToken();
			return _getPostTypesApi();
		} catch (ForbiddenException e) {
			WordpressException we = new WordpressException(e.getResponse());
			if (tryReauthentication(we)) {
				return _getPostTypesApi();
			}
			throw we;
		}
	}

	public TagsApi getTagsApi() throws WordpressException {
		try {
			validateToken();
			return _getTagsApi();
		} catch (ForbiddenException e) {
			WordpressException we = new WordpressException(e.getResponse());
			if (tryReauthentication(we)) {
				return _getTagsApi();
			}
			throw we;
		}
	}

	public TaxonomiesApi getTaxonomiesApi() throws WordpressException {
		try {
			validateToken();
			return _getTaxonomiesApi();
		} catch (ForbiddenException e) {
			WordpressException we = new WordpressException(e.getResponse());
			if (tryReauthentication(we)) {
				return _getTaxonomiesApi();
			}
			throw we;
		}
	}

	/**
	 * Each proxy is built from the restEasy field as it is at call time, so its requests carry
	 * whatever filter that client had registered.
	 */
	private TaxonomiesApi _getTaxonomiesApi() {
		ResteasyWebTarget target = (ResteasyWebTarget) restEasy.target(uri);
		return target.proxy(TaxonomiesApi.class);
	}

	private TagsApi _getTagsApi() {
		ResteasyWebTarget target = (ResteasyWebTarget) restEasy.target(uri);
		return target.proxy(TagsApi.class);
	}

	private PostTypesApi _getPostTypesApi() {
		ResteasyWebTarget target = (ResteasyWebTarget) restEasy.target(uri);
		return target.proxy(PostTypesApi.class);
	}

	private PostStatusesApi _getPostStatusesApi() {
		ResteasyWebTarget target = (ResteasyWebTarget) restEasy.target(uri);
		return target.proxy(PostStatusesApi.class);
	}

	private PostRevisionsApi _getPostRevisionsApi() {
		ResteasyWebTarget target = (ResteasyWebTarget) restEasy.target(uri);
		return target.proxy(PostRevisionsApi.class);
	}

	private CommentsApi _getCommentsApi() {
		ResteasyWebTarget target = (ResteasyWebTarget) restEasy.target(uri);
		return target.proxy(CommentsApi.class);
	}

	private CategoriesApi _getCategoriesApi() {
		ResteasyWebTarget target = (ResteasyWebTarget) restEasy.target(uri);
		return target.proxy(CategoriesApi.class);
	}

	private PostsApi _getPostsApi() {
		ResteasyWebTarget target = (ResteasyWebTarget) restEasy.target(uri);
		return target.proxy(PostsApi.class);
	}

	private UsersApi _getUsersApi() {
		ResteasyWebTarget target = (ResteasyWebTarget) restEasy.target(uri);
		return target.proxy(UsersApi.class);
	}

	private PagesApi _getPagesApi() {
		ResteasyWebTarget target = (ResteasyWebTarget) restEasy.target(uri);
		return target.proxy(PagesApi.class);
	}

	private MediaApi _getMediaApi() {
		ResteasyWebTarget target = (ResteasyWebTarget) restEasy.target(uri);
		return target.proxy(MediaApi.class);
	}

	private SettingsApi _getSettingsApi() {
		ResteasyWebTarget target = (ResteasyWebTarget) restEasy.target(uri);
		return target.proxy(SettingsApi.class);
	}

	/**
	 * Sends the token to the server, which refuses it as forbidden once it has expired; without a token it sends
	 * nothing.
	 */
	private void validateToken() {
		try {
			// A ForbiddenException from the server is not caught here and reaches the calling
			// getter's handler.
			getAuthentication().getApi(restEasy, uri).validate();
		} catch (AuthenticationException e) {
			// not signed in: no token to renew
		}
	}

	private boolean tryReauthentication(WordpressException we) throws WordpressException {
		// Both the code and the message must match, e.g. code jwt_auth_invalid_token with message
		// "Expired token" leads to a new sign-in and true, while the same code with any other
		// message returns false so the caller rethrows.
		boolean result = "jwt_auth_invalid_token".equals(we.getErrorCode())
				&& "Expired token".equalsIgnoreCase(we.getMessage());

		if (!result) {
			return false;
		}

		// Failures of the new sign-in propagate as WordpressException instead of the original
		// error.
		tryAuthentication();
		return true;
	}

	private void tryAuthentication() throws WordpressException {
		// A new client is built so that the filter about to be added is its only
		// JsonWebTokenAuthentication instance, which getAuthentication then finds.
		this.restEasy = ResteasyClientBuilder.newClient().register(JsonMapping.class);
		setInternalClient(username, password);
	}

	private void setInternalClient(String username, String password) throws WordpressException {

		// The filter's constructor requests the token through restEasy before it is registered, so
		// that token request goes out without an Authorization header; a forbidden answer aborts
		// here with the filter unregistered.
		restEasy.register(new JsonWebTokenAuthentication(username, password, restEasy, uri));

		if (this.isDebug) {
			try {
				// The validation result is discarded; only a forbidden answer surfaces, as a
				// WordpressException.
				getAuthentication().validate(restEasy, uri);
			} catch (AuthenticationException e) {
				// The filter was registered just above, so getAuthentication finds it.
				throw new RuntimeException("cannot occur", e);
			}
		}
	}

	private JsonWebTokenAuthentication getAuthentication() throws AuthenticationException {
		// Returns the first token filter registered on the current client; none is present before
		// the first setCredentials call, which yields the checked AuthenticationException.
		for (Object instance : restEasy.getConfiguration().getInstances()) {
			if (instance instanceof JsonWebTokenAuthentication) {
				return (JsonWebTokenAuthentication) instance;
			}
		}
		throw new AuthenticationException("not authenticated");
	}
}
