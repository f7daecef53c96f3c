/*
 * Wraps one int error code, exposed through the field and the getter.
 */
package holder;

public class ErrorCodeHolder {
    public int errorCode;

    public ErrorCodeHolder(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
