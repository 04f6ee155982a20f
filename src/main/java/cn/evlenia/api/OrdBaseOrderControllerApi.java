/*
 * Sends the two order queries, a paged list by status and one order's detail, as POSTs whose
 * arguments go only into the query string. Each public Async method wraps its callback in progress
 * listeners and asks a private builder for a Call. It then enqueues that Call on the shared
 * ApiClient with a TypeToken for the response model and returns it. customHeaders is read on every
 * build.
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
 * Client for the /ordBaseOrder endpoints (订单).
 */
public class OrdBaseOrderControllerApi {
    /**
     * Shared client used by both builders and both Async methods; set once by a constructor.
     */
    private ApiClient apiClient;
    /** Headers added to every request; the map given to the constructor is kept, not copied. */
    private Map<String, String> customHeaders = new HashMap<>();

    public OrdBaseOrderControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public OrdBaseOrderControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Takes the default client, then keeps the caller's map. The map must be non-null, since both
     * builders iterate its keySet.
     */
    public OrdBaseOrderControllerApi(Map<String, String> customHeaders) {
        this(Configuration.getDefaultApiClient());
        this.customHeaders = customHeaders;
    }

    /**
     * Builds the Call for /ordBaseOrder/getListVo. status and page are strings passed through as
     * given, for example page "2", and each is omitted when null.
     */
    private Call getListVoUsingPOSTCall(String status, String page, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        // No {format} in the path, so replaceAll leaves it as is.
        String localVarPath = "/ordBaseOrder/getListVo".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        if (status != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "status", status));
        }
        if (page != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        }
        Map<String, String> localVarHeaderParams = new HashMap<>();
        // Custom headers go in first, so the Accept and Content-Type puts below overwrite a custom
        // entry with exactly those keys.
        for (String customKey : customHeaders.keySet()) {
            localVarHeaderParams.put(customKey, customHeaders.get(customKey));
        }
        Map<String, Object> localVarFormParams = new HashMap<>();
        String[] localVarAccepts = { "*/*" };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // With a null Accept selection the header is left out.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        String[] localVarContentTypes = { "application/json" };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        // No authentication scheme names are passed, and the body is null.
        String[] localVarAuthNames = {};
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 按状态分页查询订单 (asynchronously): POST /ordBaseOrder/getListVo */
    public Call getListVoUsingPOSTAsync(String status, String page, final ApiCallback<BaseResponseModelOfPageOfVoOrder> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // With a null callback both listeners stay null and no progress is forwarded.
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
        // An ApiException from the builder stops here, before executeAsync.
        Call call = getListVoUsingPOSTCall(status, page, progressListener, progressRequestListener);
        // Captures the generic response type, so Gson decodes a page of VoOrder records inside the
        // response wrapper.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfPageOfVoOrder>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds the Call for /ordBaseOrder/detail. orderId is handed to parameterToPairs as a Long,
     * and no query pair is added when it is null.
     */
    private Call detailUsingPOSTCall(Long orderId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/ordBaseOrder/detail".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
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

    /** 订单基本信息 (asynchronously): POST /ordBaseOrder/detail */
    public Call detailUsingPOSTAsync(Long orderId, final ApiCallback<BaseResponseModelOfOrdBaseOrder> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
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
        // Same order of steps as the list call: build, then pick the type, then enqueue.
        Call call = detailUsingPOSTCall(orderId, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfOrdBaseOrder>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // The enqueued Call is returned, so the caller can cancel it.
        return call;
    }
}
