/*
 * Runs create, read, update, search and delete round trips against a live WordPress site through
 * the WordpressClient APIs, covering users, media, settings, post statuses, post types and
 * taxonomies. Each test gets a freshly signed-in client from SignInTest.signedIn. A per-instance
 * unique suffix goes into names, emails, titles and file names, so searches match only what the
 * current test created. Tests that create users or media also delete them at the end, with force
 * set, so the site holds no leftovers. The post-status, post-type and taxonomy tests read only
 * built-in WordPress entries.
 */
package ch.jaldabex.cms.wordpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ch.jaldabex.cms.wordpress.api.MediaApi;
import ch.jaldabex.cms.wordpress.api.PostStatusesApi;
import ch.jaldabex.cms.wordpress.api.PostTypesApi;
import ch.jaldabex.cms.wordpress.api.SettingsApi;
import ch.jaldabex.cms.wordpress.api.TaxonomiesApi;
import ch.jaldabex.cms.wordpress.api.UsersApi;
import ch.jaldabex.cms.wordpress.model.Attachment;
import ch.jaldabex.cms.wordpress.model.Context;
import ch.jaldabex.cms.wordpress.model.Deleted;
import ch.jaldabex.cms.wordpress.model.MediaItem;
import ch.jaldabex.cms.wordpress.model.MediaQueryForm;
import ch.jaldabex.cms.wordpress.model.MediaType;
import ch.jaldabex.cms.wordpress.model.Settings;
import ch.jaldabex.cms.wordpress.model.User;
import ch.jaldabex.cms.wordpress.model.UserQueryForm;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * Users, media, settings, post statuses, post types and taxonomies at the WordPress that
 * stubs/start-wordpress.sh started.
 */
public class SiteTest {
	/**
	 * JUnit builds a new instance for each test method, so each test gets its own nanoTime value.
	 */
	private final String unique = Long.toString(System.nanoTime());
	private WordpressClient client;

	/**
	 * Runs before each test, replacing the client so no test depends on another's sign-in state.
	 */
	@Before
	public void signIn() throws WordpressException {
		client = SignInTest.signedIn();
	}

	@Test
	public void users() throws Exception {
		UsersApi users = client.getUsersApi();
		User user = new User();
		user.setUsername("User" + unique);
		user.setEmail(unique + "@test.com");
		user.setPassword("Secret" + unique);
		user.setRoles(Arrays.asList("author"));
		// The returned user's id drives every later call in this test.
		long id = users.createUser(user).getId();

		user = users.retrieveUser(id, Context.edit);
		assertEquals(Arrays.asList("author"), user.getRoles());
		// Matches raw JSON text, so the check depends on the server writing no space after the
		// colon.
		assertTrue(users.retrieveUserAsString(id, Context.edit).contains("\"email\":\"" + unique + "@test.com\""));
		user.setFirst_name("First" + unique);
		assertEquals("First" + unique, users.updateUser(id, user).getFirst_name());

		UserQueryForm query = new UserQueryForm();
		query.setContext(Context.edit);
		query.setSearch(unique);
		// Searching on the unique suffix should find only the user created here; get(0) fails if
		// the search finds nothing. Edit context is needed for the email to appear.
		assertEquals(unique + "@test.com", users.listUsers(query).get(0).getEmail());
		assertTrue(users.listUsersAsString(query).contains("\"first_name\":\"First" + unique + "\""));

		// Deleted carries both the deletion flag and the user as it was, whose username must still
		// be the one set at creation.
		Deleted<User> deleted = users.deleteUser(id, true, 1L);
		assertTrue(deleted.isDeleted());
		assertEquals("User" + unique, deleted.getPrevious().getUsername());
	}

	@Test
	public void media() throws Exception {
		MediaApi media = client.getMediaApi();
		// The file name inside the disposition becomes the media file's name; the suffix keeps it
		// distinct across runs.
		String disposition = "attachment; filename=\"note" + unique + ".txt\"";
		// The body is the UTF-8 bytes of the suffix; sent as text/plain, the item is classed as a
		// file rather than an image.
		Attachment file = media.createMedia(unique.getBytes(StandardCharsets.UTF_8), disposition, "text/plain");
		assertEquals(MediaType.file, file.getMedia_type());

		MediaItem change = new MediaItem();
		change.setTitle("Title " + unique);
		change.setCaption("Caption " + unique);
		// Title and caption come back as objects; getRaw reads the text that was stored, not the
		// rendered HTML.
		assertEquals("Caption " + unique, media.updateMediaItem(file.getId(), change).getCaption().getRaw());
		assertEquals("Title " + unique, media.retrieveMediaItem(file.getId(), Context.edit).getTitle().getRaw());

		MediaQueryForm query = new MediaQueryForm();
		query.setSearch("Title " + unique);
		// Searching by the unique title should return this item first.
		assertEquals(file.getId(), media.listMedia(query).get(0).getId());

		// WordPress 6.1 keeps the file that it has and answers the item as it stands
		Attachment updated = media.updateMedia(file.getId(), "new".getBytes(StandardCharsets.UTF_8), disposition, "text/plain");
		assertEquals(file.getSource_url(), updated.getSource_url());
		assertEquals("Title " + unique, updated.getTitle().getRaw());

		// With force set, the item is removed outright; its previous source URL must match the
		// first upload.
		Deleted<Attachment> deleted = media.deleteMediaItem(file.getId(), true);
		assertTrue(deleted.isDeleted());
		assertEquals(file.getSource_url(), deleted.getPrevious().getSource_url());
	}

	@Test
	public void settings() throws Exception {
		SettingsApi settings = client.getSettingsApi();
		Settings changed = new Settings();
		changed.setTitle("Site " + unique);
		// Only the title is set, so the other settings keep their values.
		settings.updateSettings(changed);

		Settings read = settings.retrieveSettings();
		assertEquals("Site " + unique, read.getTitle());
		// Expects the site's posts-per-page setting to still be 10, which the title update must
		// not disturb.
		assertEquals(Integer.valueOf(10), read.getPosts_per_page());
	}

	@Test
	public void postStatuses() throws Exception {
		PostStatusesApi statuses = client.getPostStatusesApi();
		// Statuses come back as a map keyed by slug.
		assertTrue(statuses.listPostStatuses().get("publish").isQueryable());
		assertEquals("Draft", statuses.retrievePostStatus("draft").getName());
	}

	@Test
	public void postTypes() throws Exception {
		PostTypesApi types = client.getPostTypesApi();
		assertEquals("posts", types.listPostTypes().get("post").getRest_base());
		// The list order matters: category first, then post_tag.
		assertEquals(Arrays.asList("category", "post_tag"), types.retrievePostType("post").getTaxonomies());
	}

	@Test
	public void taxonomies() throws Exception {
		TaxonomiesApi taxonomies = client.getTaxonomiesApi();
		assertTrue(taxonomies.listTaxonomies().get("category").isHierarchical());
		// Taxonomies are also keyed by slug; post_tag applies only to the post type.
		assertEquals(Arrays.asList("post"), taxonomies.retrieveTaxonomy("post_tag").getTypes());
	}
}
