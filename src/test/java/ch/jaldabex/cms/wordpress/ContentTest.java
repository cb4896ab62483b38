/*
 * Runs create, read, update, list and delete against a live WordPress for each content kind,
 * through the API objects that a signed-in WordpressClient hands out. Each test builds a body from
 * model objects, sends it, reads it back in the edit context, changes it, finds it again through a
 * QueryForm subclass and deletes it, checking the Deleted answer. Names carry a unique number, so
 * the searches match only what the test made. The last test turns a refused query into a
 * WordpressException and reads the error from it.
 */
package ch.jaldabex.cms.wordpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ch.jaldabex.cms.wordpress.api.CategoriesApi;
import ch.jaldabex.cms.wordpress.api.CommentsApi;
import ch.jaldabex.cms.wordpress.api.PagesApi;
import ch.jaldabex.cms.wordpress.api.PostRevisionsApi;
import ch.jaldabex.cms.wordpress.api.PostsApi;
import ch.jaldabex.cms.wordpress.api.TagsApi;
import ch.jaldabex.cms.wordpress.model.Category;
import ch.jaldabex.cms.wordpress.model.CategoryQueryForm;
import ch.jaldabex.cms.wordpress.model.Comment;
import ch.jaldabex.cms.wordpress.model.CommentQueryForm;
import ch.jaldabex.cms.wordpress.model.Context;
import ch.jaldabex.cms.wordpress.model.Deleted;
import ch.jaldabex.cms.wordpress.model.Order;
import ch.jaldabex.cms.wordpress.model.OrderBy;
import ch.jaldabex.cms.wordpress.model.Page;
import ch.jaldabex.cms.wordpress.model.PageQueryForm;
import ch.jaldabex.cms.wordpress.model.Post;
import ch.jaldabex.cms.wordpress.model.PostQueryForm;
import ch.jaldabex.cms.wordpress.model.PostRevision;
import ch.jaldabex.cms.wordpress.model.RenderObject;
import ch.jaldabex.cms.wordpress.model.Status;
import ch.jaldabex.cms.wordpress.model.Tag;
import ch.jaldabex.cms.wordpress.model.TagQueryForm;

import java.util.List;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.ForbiddenException;

import org.junit.Before;
import org.junit.Test;

/**
 * Posts, pages, revisions, comments, categories and tags at the WordPress that stubs/start-wordpress.sh
 * started.
 */
public class ContentTest {
	/**
	 * JUnit builds a new instance for each test method, so each test gets its own value from
	 * nanoTime.
	 */
	private final String unique = Long.toString(System.nanoTime());
	private WordpressClient client;

	@Before
	public void signIn() throws WordpressException {
		// A fresh signed-in client before each test; every API call below goes through it.
		client = SignInTest.signedIn();
	}

	/**
	 * Sets only raw, so rendered stays null and JsonMapping leaves it out of the body.
	 */
	private static RenderObject raw(String raw) {
		RenderObject text = new RenderObject();
		text.setRaw(raw);
		return text;
	}

	/**
	 * Creates a published post with the unique number in its title and content, and returns
	 * WordPress's answer, which carries the new id.
	 */
	private Post createPost() throws WordpressException {
		Post post = new Post();
		post.setTitle(raw("Post " + unique));
		post.setContent(raw("Content " + unique));
		post.setStatus(Status.publish);
		return client.getPostsApi().createPost(post);
	}

	@Test
	public void posts() throws Exception {
		PostsApi posts = client.getPostsApi();
		long id = createPost().getId();

		// The edit context is asked for because the checks below read title.raw.
		Post post = posts.retrievePost(id, Context.edit, null);
		assertEquals("Post " + unique, post.getTitle().getRaw());
		post.setTitle(raw("Changed " + unique));
		assertEquals("Changed " + unique, posts.updatePost(id, post).getTitle().getRaw());

		PostQueryForm query = new PostQueryForm();
		query.setContext(Context.edit);
		query.setSearch("Changed " + unique);
		query.setOrder(Order.desc);
		query.setOrderby(OrderBy.date);
		query.setPage(1);
		query.setPer_page(5);
		// The title was changed just above, so exactly one post with it is expected on the first
		// page of five.
		List<Post> listed = posts.listPosts(query);
		assertEquals(1, listed.size());
		assertEquals(id, listed.get(0).getId());

		// The previous field of the Deleted answer holds the post as it was before the delete,
		// with the changed title.
		Deleted<Post> deleted = posts.deletePost(id, true);
		assertTrue(deleted.isDeleted());
		assertEquals("Changed " + unique, deleted.getPrevious().getTitle().getRaw());
	}

	@Test
	public void pages() throws Exception {
		PagesApi pages = client.getPagesApi();
		Page page = new Page();
		page.setTitle(raw("Page " + unique));
		// The page is created private and then published in the update, so both status values go
		// through the mapping.
		page.setStatus(Status.PRIVATE);
		long id = pages.createPage(page).getId();

		page = pages.retrievePage(id, Context.edit, null);
		assertEquals(Status.PRIVATE, page.getStatus());
		page.setTitle(raw("Changed " + unique));
		page.setStatus(Status.publish);
		assertEquals("Changed " + unique, pages.updatePage(id, page).getTitle().getRaw());

		PageQueryForm query = new PageQueryForm();
		query.setSearch(unique);
		query.setContext(Context.edit);
		query.setOrderby(OrderBy.title);
		// The search on the unique number, sorted by title, is expected to put this page first.
		assertEquals(id, pages.listPages(query).get(0).getId());

		Deleted<Page> deleted = pages.deletePage(id, true);
		assertTrue(deleted.isDeleted());
		assertEquals(id, deleted.getPrevious().getId());
	}

	@Test
	public void postRevisions() throws Exception {
		PostsApi posts = client.getPostsApi();
		Post post = createPost();
		post.setContent(raw("Revised " + unique));
		// Changing the content makes WordPress keep a revision, which the list below must hold.
		posts.updatePost(post.getId(), post);

		PostRevisionsApi revisions = client.getPostRevisionsApi();
		List<PostRevision> listed = revisions.retrievePostRevisions(post.getId(), Context.edit);
		assertFalse(listed.isEmpty());
		// The first listed revision is expected to carry the latest content, Revised plus the
		// unique number.
		PostRevision revision = revisions.retrievePostRevision(post.getId(), listed.get(0).getId(), Context.edit);
		assertEquals("Revised " + unique, revision.getContent().getRaw());
		assertEquals(Long.valueOf(post.getId()), revision.getParent());

		// WordPress 6.1 lets nobody delete a revision: the answer shows that it found this one
		try {
			revisions.deletePostRevision(post.getId(), revision.getId(), true);
			fail("WordPress deleted a revision");
		} catch (ForbiddenException e) {
			// WordpressException reads the message from the error body of the response.
			assertEquals("Sorry, you are not allowed to delete this revision.",
					new WordpressException(e.getResponse()).getMessage());
		}
		posts.deletePost(post.getId(), true);
	}

	@Test
	public void comments() throws Exception {
		long postId = createPost().getId();
		CommentsApi comments = client.getCommentsApi();
		Comment comment = new Comment();
		comment.setPost(postId);
		comment.setContent(raw("Comment " + unique));
		long id = comments.createComment(comment).getId();
		comment.setContent(raw("Second comment " + unique));
		// Sends a second comment but reads the answer as a raw string; the post now has two
		// comments.
		assertTrue(comments.createCommentAsString(comment).contains("Second comment " + unique));

		comment = comments.retrieveComment(id, Context.edit, null);
		// A comment made by the signed-in client is expected to be approved straight away.
		assertEquals(Status.approved, comment.getStatus());
		comment.setContent(raw("Changed " + unique));
		assertEquals("Changed " + unique, comments.updateComment(id, comment).getContent().getRaw());

		CommentQueryForm query = new CommentQueryForm();
		query.setPost(postId);
		// Counts both comments on the new post: the one just changed and the one sent as a string.
		assertEquals(2, comments.listComments(query).size());

		assertEquals(id, comments.deleteComment(id, true).getPrevious().getId());
		// Removes the post as well, since deleting the comment above leaves the post in place.
		client.getPostsApi().deletePost(postId, true);
	}

	@Test
	public void categories() throws Exception {
		CategoriesApi categories = client.getCategoriesApi();
		Category category = new Category();
		category.setName("Category " + unique);
		long id = categories.createCategory(category).getId();

		category = categories.retrieveCategory(id, Context.edit);
		category.setDescription("Changed " + unique);
		assertEquals("Changed " + unique, categories.updateCategory(id, category).getDescription());

		CategoryQueryForm query = new CategoryQueryForm();
		// Parent 0 limits the list to categories with no parent, which includes the new one
		// because its parent was never set.
		query.setParent(0L);
		query.setSearch(unique);
		assertEquals(id, categories.listCategorys(query).get(0).getId());

		Deleted<Category> deleted = categories.deleteCategory(id, true);
		assertTrue(deleted.isDeleted());
		assertEquals("Category " + unique, deleted.getPrevious().getName());
	}

	@Test
	public void tags() throws Exception {
		TagsApi tags = client.getTagsApi();
		Tag tag = new Tag();
		tag.setName("Tag " + unique);
		long id = tags.createTag(tag).getId();

		tag = tags.retrieveTag(id, Context.edit);
		tag.setName("Changed " + unique);
		assertEquals("Changed " + unique, tags.updateTag(id, tag).getName());

		TagQueryForm query = new TagQueryForm();
		query.setSearch(unique);
		assertEquals(id, tags.listTags(query).get(0).getId());

		Deleted<Tag> deleted = tags.deleteTag(id, true);
		assertTrue(deleted.isDeleted());
		// The previous field holds the name as renamed, not as created.
		assertEquals("Changed " + unique, deleted.getPrevious().getName());
	}

	@Test
	public void anInvalidValueEndsInAWordpressException() throws Exception {
		PostQueryForm query = new PostQueryForm();
		// WordPress refuses this per_page, so listPosts throws BadRequestException for the 400
		// error answer.
		query.setPer_page(1000);
		try {
			client.getPostsApi().listPosts(query);
			fail("WordPress took per_page=1000");
		} catch (BadRequestException e) {
			WordpressException error = new WordpressException(e.getResponse());
			assertEquals("rest_invalid_param", error.getErrorCode());
			assertEquals(400, error.getStatus());
			// The parameter messages are keyed by name, so the refused per_page has an entry.
			assertNotNull(error.getParams().get("per_page"));
		}
	}
}
