/*
 * Places a payment for an existing order through one of two POST endpoints, each taking only the
 * order id as a query parameter. Each public Async method wraps its callback in progress listeners
 * and gets a Call from its private builder. It enqueues that Call on the shared ApiClient and
 * returns it. Both responses are decoded with TypeToken<Object>. Gson therefore yields generic
 * maps, lists, strings, booleans or numbers instead of a model class, and JSON numbers come back
 * as Double by default.
 */
package cn.evlenia.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the /pay endpoints (支付下单,答复为不带外层包装的 JSON 对象).
 */
public class PayControllerApi {
    /**
     * Shared client used by both builders and both Async methods; set once by a constructor.
     */
    private ApiClient apiClient;
    /** Headers added to every request; the map given to the constructor is kept, not copied. */
    private Map<String, String> customHeaders = new HashMap<>();

    public PayControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public PayControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Takes the default client, then keeps the caller's map. The map must be non-null, because
     * both builders iterate its keySet.
     */
    public PayControllerApi(Map<String, String> customHeaders) {
        this(Configuration.getDefaultApiClient());
        this.customHeaders = customHeaders;
    }

    /**
     * Builds the Call for /pay/payOrderByWX, carrying orderId as its only query parameter.
     */
    private Call payOrderByWXUsingPOSTCall(Long orderId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/pay/payOrderByWX".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        // A null orderId adds no pair, so the request is still sent, just without any order id.
        if (orderId != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderId", orderId));
        }
        Map<String, String> localVarHeaderParams = new HashMap<>();
        // Copied before Accept and Content-Type are set, so those puts overwrite custom entries
        // with exactly the same keys.
        for (String customKey : customHeaders.keySet()) {
            localVarHeaderParams.put(customKey, customHeaders.get(customKey));
        }
        Map<String, Object> localVarFormParams = new HashMap<>();
        String[] localVarAccepts = { "*/*" };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // A null Accept selection leaves the header out.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        String[] localVarContentTypes = { "application/json" };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        // No authentication scheme names are passed to buildCall.
        String[] localVarAuthNames = {};
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 微信支付下单 (asynchronously): POST /pay/payOrderByWX */
    public Call payOrderByWXUsingPOSTAsync(Long orderId, final ApiCallback<Object> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // A null callback leaves both listeners null, so no progress is forwarded.
        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // Building can throw ApiException, which skips executeAsync entirely.
        Call call = payOrderByWXUsingPOSTCall(orderId, progressListener, progressRequestListener);
        // The result is whatever Gson produces for an untyped JSON value. For a JSON object that
        // is a map, so callers must read keys by name.
        Type localVarReturnType = new TypeToken<Object>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // The enqueued Call is returned for cancellation.
        return call;
    }

    /**
     * Same steps as the WeChat builder, but for /pay/payOrderByZFB, with orderId again the only
     * query parameter.
     */
    private Call payOrderByZFBUsingPOSTCall(Long orderId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/pay/payOrderByZFB".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        // Same null rule: no orderId pair when the argument is null.
        if (orderId != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderId", orderId));
        }
        Map<String, String> localVarHeaderParams = new HashMap<>();
        for (String customKey : customHeaders.keySet()) {
            localVarHeaderParams.put(customKey, customHeaders.get(customKey));
        }
        Map<String, Object> localVarFormParams = new HashMap<>();
        String[] localVarAccepts = { "*/*" };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        String[] localVarContentTypes = { "application/json" };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = {};
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 支付宝支付下单 (asynchronously): POST /pay/payOrderByZFB */
    public Call payOrderByZFBUsingPOSTAsync(Long orderId, final ApiCallback<Object> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // Same listener wiring as the WeChat call.
        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        Call call = payOrderByZFBUsingPOSTCall(orderId, progressListener, progressRequestListener);
        // Decoded the same untyped way as the WeChat response.
        Type localVarReturnType = new TypeToken<Object>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
}
