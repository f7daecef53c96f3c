// Plain stand-in of the MobSMS SDK's result callback (the SMS SDK is not served); see SMSSDK.
package cn.smssdk;

public class EventHandler {
    /**
     * event is SMSSDK.EVENT_GET_VERIFICATION_CODE or EVENT_SUBMIT_VERIFICATION_CODE; result is
     * SMSSDK.RESULT_COMPLETE or RESULT_ERROR; on an error data is a Throwable whose message is JSON
     * {"status":"<code>","detail":"<text>"}.
     */
    public void afterEvent(int event, int result, Object data) {
    }
}
