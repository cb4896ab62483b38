/*
 * Handles GET and POST by signing in to a WordPress site with fixed credentials, creating one user
 * whose fields are built from the request parameter "appendix", and then writing the id and name
 * of each listed user to the response. Sign-in, fetching the users API and user creation each
 * print the stack trace of a failure into the response and stop, so the listing only runs after a
 * successful create.
 */
package ch.jaldabex.cms.servlet;

import ch.jaldabex.cms.wordpress.WordpressClient;
import ch.jaldabex.cms.wordpress.WordpressException;
import ch.jaldabex.cms.wordpress.api.UsersApi;
import ch.jaldabex.cms.wordpress.model.Context;
import ch.jaldabex.cms.wordpress.model.User;
import ch.jaldabex.cms.wordpress.model.UserQueryForm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.client.ResponseProcessingException;

/**
 * Servlet that creates a test user on Wordpress and lists the users.
 */
@WebServlet("/TestRestEasyWithWordpress")
public class TestRestEasyWithWordpress extends HttpServlet {
	private static final long serialVersionUID = 1L;

	private static final String PASSWORD = "YOUR_PASSWORD";
	private static final String USER_NAME = "exampleuser";

	private static final Context myContext = Context.edit;

	/**
	 * (non-Javadoc) see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest,
	 * javax.servlet.http.HttpServletResponse)
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		response.getWriter().append("Served at: ").append(request.getContextPath()).append("\n\n");
		String appendix = request.getParameter("appendix");

		WordpressClient client = new WordpressClient("http", "www.cms-site.example", 80, "dayc");
		client.setDebug(true);

		UsersApi users = null;

		try {
			// Requests a token and registers it on the client; the users API must only be fetched
			// after this.
			client.setCredentials(USER_NAME, PASSWORD);
		} catch (WordpressException e) {
			e.printStackTrace(response.getWriter());
			return;
		}

		try {
			users = client.getUsersApi();
		} catch (WordpressException e) {
			e.printStackTrace(response.getWriter());
			return;
		}

		User user = new User();
		user.setUsername("Test" + appendix);
		user.setSlug("Test" + appendix);
		user.setPassword("Secret" + appendix);
		user.setFirst_name("First" + appendix);
		user.setLast_name("Last" + appendix);
		user.setEmail(appendix + "@test.com");

		List<String> roles = new ArrayList<String>();
		roles.add("contributor");
		user.setRoles(roles);

		try {
			// Fetches the users API a second time, which repeats the token check, and replaces
			// user with the server's answer.
			user = client.getUsersApi().createUser(user);
		} catch (WordpressException e) {
			e.printStackTrace(response.getWriter());
			return;
		} catch (ResponseProcessingException e) {
			e.printStackTrace(response.getWriter());
			return;
		}

		UserQueryForm query = new UserQueryForm();
		query.setContext(myContext);
		// Uses the proxy fetched before the create call; runtime failures here are not caught in
		// this method.
		List<User> listedUsers = users.listUsers(query);
		for (User listedUser : listedUsers) {
			response.getWriter().append("list user " + listedUser.getId() + " " + listedUser.getName()).append("\n");
		}
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
	}
}
