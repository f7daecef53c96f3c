/*
 * Mutable holder pairing an int error code with an open SDK BaseResp. The constructor takes the
 * code first, and the setters let either value be replaced later.
 */
package app.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WxResult {
    public BaseResp baseResp;

    public int errCode;

    public WxResult(int errCode, BaseResp baseResp) {
        this.errCode = errCode;
        this.baseResp = baseResp;
    }

    public BaseResp getBaseResp() {
        return baseResp;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setBaseResp(BaseResp baseResp) {
        this.baseResp = baseResp;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
