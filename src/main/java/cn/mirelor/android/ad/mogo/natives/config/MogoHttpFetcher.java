/*
 * Wraps Apache HttpClient for GET and POST, using one timeout for both connecting and reading: 30
 * seconds unless the constructor sets another. Each GET builds a fresh DefaultHttpClient in
 * executeRequest and keeps it in the httpClient field so the calling method can shut it down
 * afterwards. The GET helpers are synchronized so calls on one instance can't swap that field.
 * Failures are not thrown: they become null content or status -1, or only a log line for POST.
 */
package cn.mirelor.android.ad.mogo.natives.config;

import cn.mirelor.android.ad.mogo.util.L;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public final class MogoHttpFetcher {
    private int timeoutMillis = 30000; // 30s
    private HttpClient httpClient;

    public MogoHttpFetcher() {
    }

    public MogoHttpFetcher(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Returns null on any exception, timeouts included; the client it created stays in httpClient
     * either way, so the caller must shut it down.
     */
    private synchronized HttpResponse executeRequest(HttpGet request) {
        try {
            L.i("AdsMOGO SDK", "HttpResponse time out:" + timeoutMillis);
            HttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, timeoutMillis);
            HttpConnectionParams.setSoTimeout(params, timeoutMillis);
            this.httpClient = new DefaultHttpClient(params);
            return this.httpClient.execute(request);
        } catch (Exception e) {
            L.e("AdsMOGO SDK", "Exception in ExecuteGetType", e);
        }
        return null;
    }

    private synchronized int requestStatusCode(HttpGet request) {
        // -1 means no response arrived.
        int code = -1;
        try {
            HttpResponse httpresponse = executeRequest(request);
            if (httpresponse != null) {
                code = httpresponse.getStatusLine().getStatusCode();
            }

            if (this.httpClient != null) {
                this.httpClient.getConnectionManager().shutdown();
                this.httpClient = null;
            }
        } catch (Exception e) {
            L.e("AdsMOGO SDK", "getStatusCodeByGetType error", e);
        }
        return code;
    }

    private synchronized String requestContent(HttpGet request) {
        HttpResponse httpresponse = null;
        String content = null;

        try {
            httpresponse = executeRequest(request);

            // Only a 200 reply has its body decoded, as UTF-8; any other status or a missing
            // response leaves content null.
            if (httpresponse == null || httpresponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                L.i("AdsMOGO SDK", "HttpGet StatusCode is not 200 ");
            } else {
                L.i("AdsMOGO SDK", "HttpGet StatusCode is  200 ");
                HttpEntity httpEntity = httpresponse.getEntity();
                content = EntityUtils.toString(httpEntity, "UTF-8");
            }
        } catch (Exception e) {
            L.i("AdsMOGO SDK", "Exception in getContentByGetType " + e);
        }

        // Shutdown sits in its own try after reading, so it runs even when reading failed, and its
        // own error can't discard content already read.
        try {
            if (this.httpClient != null) {
                this.httpClient.getConnectionManager().shutdown();
                this.httpClient = null;
            }
        } catch (Exception e) {
            L.e("AdsMOGO SDK", "httpClient shutdown :" + e);
        }

        return content;
    }

    public final int getStatusCode(String url) {
        HttpGet httpget = new HttpGet(url);
        return requestStatusCode(httpget);
    }

    /**
     * Uses a local client instead of the field, so it needs no lock; the bytes are sent as
     * application/octet-stream and the result is only logged.
     */
    public final void postBytes(String url, byte data[]) {
        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, timeoutMillis);
        HttpConnectionParams.setSoTimeout(params, timeoutMillis);
        HttpClient httpClient = new DefaultHttpClient(params);
        HttpPost httpPost = new HttpPost(url);
        try {
            ByteArrayEntity entity = new ByteArrayEntity(data);
            entity.setContentType("application/octet-stream");
            httpPost.setEntity(entity);

            HttpResponse response = httpClient.execute(httpPost);

            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                L.d("AdsMOGO SDK", "executePostType success ! StatusCode :" + response.getStatusLine().getStatusCode());
            } else {
                L.e("AdsMOGO SDK", " executePostType failure StatusCode :" + response.getStatusLine().getStatusCode());
            }
        } catch (Exception e) {
            L.e("AdsMOGO SDK", "executePostType  err:" + e);
        } finally {
            // Releases the connection on both success and exception.
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * MogoConfigFetcher treats the null returned on failure as the cue to try the next domain.
     */
    public final String getContent(String url) {
        HttpGet httpget = new HttpGet(url);
        return requestContent(httpget);
    }
}
