/*
 * Carries a WordPress JSON error as a checked exception, splitting the error code into a code and
 * a message when it contains a bracketed part.
 */
package ch.jaldabex.cms.wordpress;

import ch.jaldabex.cms.wordpress.model.JsonError;

import java.util.Map;

import javax.ws.rs.core.Response;

public class WordpressException extends Exception {
	private static final String SPLIT_SQUARE_BRACKETS = "\\[(.*?)\\]";
	private static final long serialVersionUID = 1L;

	private final String errorCode;
	private final JsonError error;

	public WordpressException(Response response) {
		this(response.readEntity(JsonError.class));
	}

	public WordpressException(JsonError jsonError) {
		super(getMessage(jsonError));
		this.error = jsonError;
		this.errorCode = getCode();
	}

	static public String responseToString(Response response) {
		return response.readEntity(String.class);
	}

	private String getCode() {
		// Splitting on a bracketed group gives two parts only when text follows it: code "a[b]c"
		// gives errorCode "a" and message "c", while "a[b]" leaves one part and the whole code is
		// used.
		String[] parts = error.getCode().split(SPLIT_SQUARE_BRACKETS);
		if (parts.length == 2)
			return parts[0];

		return error.getCode();
	}

	private static String getMessage(JsonError jsonError) {
		String[] parts = jsonError.getCode().split(SPLIT_SQUARE_BRACKETS);
		if (parts.length == 2)
			return parts[1];

		return jsonError.getMessage();
	}

	public String getErrorCode() {
		return errorCode;
	}

	public long getStatus() {
		return error.getData().getStatus();
	}

	public Map<String, String> getParams() {
		return error.getData().getParams();
	}
}
