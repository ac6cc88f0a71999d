// Replacement for the HTTP client library's callback (cn.shumaguo.net.http): small, working.
package cn.shumaguo.net.http;

/** Callback of a request; FinalHttp calls every method on the main thread. All no-ops here. */
public class AjaxCallBack<T> {

    public void onStart() {
    }

    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, String strMsg) {
    }
}
