// Stand-in of the Qiniu upload SDK's upload outcome (the SDK is not served), under the scrambled
// name the app's code uses (m9.f_2 = ResponseInfo): the HTTP status of the upload (-1 when no reply
// came) and the error text, if any. p() (= isOK) is true for an HTTP 2xx reply.
package m9;

public class f_2 {
    public final int statusCode;
    public final String error;

    public f_2(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    /** isOK: the upload was answered with HTTP 2xx. */
    public boolean p() {
        return statusCode >= 200 && statusCode < 300;
    }

    @Override
    public String toString() {
        return "status " + statusCode + (error == null ? "" : ", " + error);
    }
}
