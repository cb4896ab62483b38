/*
 * Holds a WordPress user both as read from the user list and as a body for writes. Only id is
 * primitive, so a body built from a new User sends id 0, while JsonMapping leaves out every string
 * or list that was not set.
 */
package ch.jaldabex.cms.wordpress.model;

import java.util.List;

/**
 * A WordPress user.
 */
public class User {
    private long id;
    private String username;
    private String name;
    private String first_name;
    private String last_name;
    private String email;
    private String slug;
    /**
     * Sent only when set, since null is left out.
     */
    private String password;
    /**
     * Role names as strings; TestRestEasyWithWordpressTest expects exactly contributor for the
     * user that the servlet creates.
     */
    private List<String> roles;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }
}
