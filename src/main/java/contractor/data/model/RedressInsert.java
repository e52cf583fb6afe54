package contractor.data.model;

import unnamed.lm1;

/**
 * Result of an insert: a message plus an integer status.
 */
public class RedressInsert {
    @lm1("Message")
    private String Message;
    /**
     * Primitive int, so it reads 0 when no status was set.
     */
    @lm1("Status")
    private int Status;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
