// Replacement for the voice SDK's third-party login answer.
package com.fenberix.im.sdk.lib.model.login;

public class ImThirdLoginResp {

    private final int result;
    private final String describe;

    public ImThirdLoginResp(int result, String describe) {
        this.result = result;
        this.describe = describe;
    }

    /** 0 (MessageType.RESP_CODE_SUCCESS) when the binding was accepted. */
    public int getResult() {
        return result;
    }

    public String getDescribe() {
        return describe;
    }
}
