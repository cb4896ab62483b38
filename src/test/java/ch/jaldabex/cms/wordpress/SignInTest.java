/*
 * Signs a WordPress client in and checks that its token goes with every request. signedIn builds a
 * client and signs it in; SiteTest reuses it. The tests cover three cases: switching the signed-in
 * user changes what the site allows, a wrong password is refused when credentials are set, and
 * JsonWebTokenAuthentication signs a plain URLConnection with no JAX-RS client involved.
 */
package ch.jaldabex.cms.wordpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ch.jaldabex.cms.wordpress.model.Context;
import ch.jaldabex.cms.wordpress.model.User;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import javax.ws.rs.ForbiddenException;

import org.jboss.resteasy.client.jaxrs.ResteasyClientBuilder;
import org.junit.Test;

/**
 * Signs in at the WordPress that stubs/start-wordpress.sh started.
 */
public class SignInTest {
	/**
	 * The tests find this email on user 1 in edit context, so they can see that the request was
	 * authenticated as that account.
	 */
	static final String EMAIL = "exampleuser@cms-site.example";

	public static WordpressClient signedIn() throws WordpressException {
		WordpressClient client = new WordpressClient("http", "www.cms-site.example", 80, "dayc");
		client.setCredentials("exampleuser", "YOUR_PASSWORD");
		return client;
	}

	@Test
	public void sendsTheTokenOnEveryRequest() throws Exception {
		WordpressClient client = new WordpressClient("http", "www.cms-site.example", 80, "dayc");
		client.setDebug(true);
		client.setCredentials("exampleuser", "YOUR_PASSWORD");
		assertEquals(EMAIL, client.getUsersApi().retrieveUser(1, Context.edit).getEmail());

		// The no-argument call must leave the client able to read user 1's email in edit context,
		// as the assertion below demands.
		client.setCredentials();
		assertEquals(EMAIL, client.getUsersApi().retrieveUser(1, Context.edit).getEmail());

		User subscriber = new User();
		// The millisecond suffix keeps the username and its derived email different on each run,
		// so createUser does not collide with a user left by an earlier run.
		subscriber.setUsername("Subscriber" + System.currentTimeMillis());
		subscriber.setEmail(subscriber.getUsername() + "@test.com");
		subscriber.setPassword("Secret");
		client.getUsersApi().createUser(subscriber);
		// Once the token belongs to the new user, reading user 1 in edit context must be refused;
		// reaching fail means the old token was still sent.
		client.setCredentials(subscriber.getUsername(), "Secret");
		try {
			client.getUsersApi().retrieveUser(1, Context.edit);
			fail("still signed in as exampleuser");
		} catch (ForbiddenException e) {
			// The JAX-RS ForbiddenException is wrapped in a WordpressException so its status can
			// be read from the response.
			assertEquals(403, new WordpressException(e.getResponse()).getStatus());
		}
	}

	@Test
	public void refusesAWrongPassword() {
		WordpressClient client = new WordpressClient("http", "www.cms-site.example", 80, "dayc");
		try {
			// setCredentials signs in at once, so the wrong password surfaces here and fail is
			// never reached.
			client.setCredentials("exampleuser", "wrong");
			fail("signed in with a wrong password");
		} catch (WordpressException e) {
			assertEquals(403, e.getStatus());
			// The message is passed as the assertion text, so a failure shows what the server
			// actually answered.
			assertTrue(e.getMessage(), e.getMessage().contains("incorrect_password"));
		}
	}

	@Test
	public void signsAPlainUrlConnection() throws Exception {
		URI site = URI.create("http://www.cms-site.example:80/dayc");
		// Built directly from a JAX-RS client and the site URI, without a WordpressClient.
		JsonWebTokenAuthentication authentication = new JsonWebTokenAuthentication("exampleuser", "YOUR_PASSWORD",
				ResteasyClientBuilder.newClient(), site);
		URLConnection connection = new URL(site + "/wp-json/wp/v2/users/1?context=edit").openConnection();
		// The token is put on the connection as a request property; without it, the edit-context
		// read would not return the email.
		authentication.setRequestProperty(connection);
		try (InputStream in = connection.getInputStream()) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(EMAIL));
		}
	}
}
