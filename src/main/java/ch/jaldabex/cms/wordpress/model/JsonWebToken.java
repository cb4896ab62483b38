package ch.jaldabex.cms.wordpress.model;

/**
 * The answer of the token endpoint.
 */
public class JsonWebToken {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
