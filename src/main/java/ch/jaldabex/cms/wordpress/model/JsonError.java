package ch.jaldabex.cms.wordpress.model;

import java.util.Map;

/**
 * An error answer of WordPress, also the answer of the token validation.
 */
public class JsonError {
    private String code;
    private String message;
    private Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The HTTP status and, for invalid parameters, a message by parameter name.
     */
    public static class Data {
        private long status;
        private Map<String, String> params;

        public long getStatus() {
            return status;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        public Map<String, String> getParams() {
            return params;
        }

        public void setParams(Map<String, String> params) {
            this.params = params;
        }
    }
}
