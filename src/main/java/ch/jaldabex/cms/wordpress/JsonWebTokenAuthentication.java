package ch.jaldabex.cms.wordpress;

import ch.jaldabex.cms.wordpress.api.AuthenticationApi;
import ch.jaldabex.cms.wordpress.model.JsonError;
import ch.jaldabex.cms.wordpress.model.JsonWebToken;

import java.io.IOException;
import java.net.URI;
import java.net.URLConnection;

import javax.ws.rs.ForbiddenException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.core.HttpHeaders;

import org.jboss.resteasy.client.jaxrs.ResteasyWebTarget;

/**
 * JSON Web Token (JWT) authentication: fetches a token and adds it as a Bearer Authorization header to each
 * request.
 */
public class JsonWebTokenAuthentication implements ClientRequestFilter {
	private final JsonWebToken jwt;
	private final String headerValue;

	/**
	 * 
	 * @param username user name
	 * @param password password
	 * @param restEasy restEasy client
	 * @param uri uri
	 * @throws WordpressException if the token request is forbidden
	 */
	public JsonWebTokenAuthentication(String username, String password, Client restEasy, URI uri) throws WordpressException {
		AuthenticationApi auth = getApi(restEasy, uri);
		try {
			jwt = auth.getToken(username, password);
			headerValue = "Bearer " + jwt.getToken();
		} catch (ForbiddenException e) {
			throw new WordpressException(e.getResponse());
		}
	}

	public boolean validate(Client restEasy, URI uri) throws WordpressException {
		AuthenticationApi auth = getApi(restEasy, uri);
		try {
			JsonError err = auth.validate();
			return "jwt_auth_valid_token".equals(err.getCode());
		} catch (ForbiddenException e) {
			throw new WordpressException(e.getResponse());
		}
	}

	protected AuthenticationApi getApi(Client restEasy, URI uri) {
		ResteasyWebTarget target = (ResteasyWebTarget) restEasy.target(uri);
		return target.proxy(AuthenticationApi.class);
	}

	public void filter(ClientRequestContext requestContext) throws IOException {
		requestContext.getHeaders().putSingle(HttpHeaders.AUTHORIZATION, headerValue);
	}

	/**
	 * Sets the Authorization header on a plain URL connection.
	 */
	public void setRequestProperty(URLConnection connection) {
		connection.setRequestProperty(HttpHeaders.AUTHORIZATION, headerValue);
	}
}
