// Plain stand-in of the MobSMS SDK (cn.smssdk, not served). No SMS is ever sent: the app's own
// (stand-in) server checks the code on /register/phone, /password/new and /user/bind and accepts
// any code of 4 to 6 digits. Results go to every registered EventHandler on a worker thread (the
// app's handler moves to the UI thread itself):
//  - getVerificationCode(country, phone, template, listener): RESULT_COMPLETE for
//    EVENT_GET_VERIFICATION_CODE when the phone number holds digits only (spaces around it
//    ignored), else RESULT_ERROR.
//  - submitVerificationCode(country, phone, code): RESULT_COMPLETE for
//    EVENT_SUBMIT_VERIFICATION_CODE when the code is 4 to 6 digits (the server's rule), else
//    RESULT_ERROR.
// An error's data is a Throwable whose message is {"status":"400","detail":"..."}; 400 is this
// stand-in's own status for a refused number or code.
package cn.smssdk;

import java.util.ArrayList;
import java.util.List;

public class SMSSDK {
    public static final int RESULT_COMPLETE = 1;
    public static final int RESULT_ERROR = 2;
    public static final int EVENT_GET_VERIFICATION_CODE = 1;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 2;

    private static final List<EventHandler> HANDLERS = new ArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        synchronized (HANDLERS) {
            if (handler != null && !HANDLERS.contains(handler)) {
                HANDLERS.add(handler);
            }
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        synchronized (HANDLERS) {
            HANDLERS.remove(handler);
        }
    }

    /** listener: a send-message hook; the stand-in sends no message, so it is not used. */
    public static void getVerificationCode(String country, String phone, String tempCode, Object listener) {
        if (phone != null && phone.trim().matches("\\d+")) {
            deliver(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, null);
        } else {
            deliver(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, error("手机号码格式错误"));
        }
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        if (code != null && code.matches("\\d{4,6}")) {
            deliver(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, null);
        } else {
            deliver(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, error("验证码错误"));
        }
    }

    private static Throwable error(String detail) {
        return new Throwable("{\"status\":\"400\",\"detail\":\"" + detail + "\"}");
    }

    private static void deliver(final int event, final int result, final Object data) {
        final List<EventHandler> handlers;
        synchronized (HANDLERS) {
            handlers = new ArrayList<>(HANDLERS);
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                for (EventHandler h : handlers) {
                    h.afterEvent(event, result, data);
                }
            }
        }, "smssdk-standin");
        t.setDaemon(true);
        t.start();
    }
}
