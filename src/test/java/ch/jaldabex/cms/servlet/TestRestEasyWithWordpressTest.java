/*
 * Runs the servlet's doPost with a mocked request and response. It then checks the servlet's text
 * output and, through a separate signed-in client, the user that the servlet created.
 */
package ch.jaldabex.cms.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import ch.jaldabex.cms.wordpress.SignInTest;
import ch.jaldabex.cms.wordpress.model.Context;
import ch.jaldabex.cms.wordpress.model.User;
import ch.jaldabex.cms.wordpress.model.UserQueryForm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

/**
 * Runs the servlet against the WordPress that stubs/start-wordpress.sh started.
 */
public class TestRestEasyWithWordpressTest {

	@Test
	public void createsTheTestUserAndListsTheUsers() throws Exception {
		// A suffix for this run, so the names and the search below match only the user made by
		// this run.
		String appendix = Long.toString(System.currentTimeMillis());
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getContextPath()).thenReturn("/backend");
		when(request.getParameter("appendix")).thenReturn(appendix);
		StringWriter out = new StringWriter();
		HttpServletResponse response = mock(HttpServletResponse.class);
		// A PrintWriter over a Writer adds no buffer of its own, so out holds the servlet's text
		// even without a flush.
		when(response.getWriter()).thenReturn(new PrintWriter(out));

		new TestRestEasyWithWordpress().doPost(request, response);

		String page = out.toString();
		assertTrue(page, page.startsWith("Served at: /backend\n\nlist user 1 exampleuser\n"));
		// The (?s) flag lets .* cross lines, so the user line may come anywhere after the first.
		// With appendix 42, it matches the line list user 5 First42 Last42.
		assertTrue(page, page.matches("(?s).*\nlist user \\d+ First" + appendix + " Last" + appendix + "\n.*"));

		UserQueryForm query = new UserQueryForm();
		query.setContext(Context.edit);
		query.setSearch("Test" + appendix);
		List<User> created = SignInTest.signedIn().getUsersApi().listUsers(query);
		assertEquals(Arrays.asList("contributor"), created.get(0).getRoles());
	}
}
