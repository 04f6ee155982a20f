/*
 * Wraps two blood-pressure endpoints as okhttp calls that run asynchronously through ApiClient.
 * Each public Async method builds progress listeners from the callback and gets a Call from its
 * private builder. It then hands the Call, with the response model type, to executeAsync and
 * returns it already enqueued. The builders put each non-null argument into the query string, copy
 * customHeaders, and then set Accept and Content-Type; neither operation sends a JSON payload. The
 * apiClient and customHeaders fields are read on every call, so all requests of one instance share
 * them.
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
 * Client for the /bloodMessage endpoints (血压记录).
 */
public class BloodMessageControllerApi {
    /**
     * Builds and runs every call of this instance; the no-argument and header constructors take it
     * from Configuration.getDefaultApiClient().
     */
    private ApiClient apiClient;
    /** Headers added to every request; the map given to the constructor is kept, not copied. */
    private Map<String, String> customHeaders = new HashMap<>();

    public BloodMessageControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public BloodMessageControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public BloodMessageControllerApi(Map<String, String> customHeaders) {
        this(Configuration.getDefaultApiClient());
        // Replaces the default empty map. A null map makes each later call throw
        // NullPointerException where the headers are copied.
        this.customHeaders = customHeaders;
    }

    private Call saveUsingPOSTCall(Integer low, Integer high, Integer heart, Integer continuenumber, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // There is no payload: ApiClient sends an empty body for this POST, so all values travel
        // in the query string.
        Object localVarPostBody = null;
        String localVarPath = "/bloodMessage/save".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        // Null arguments are left out and the rest keep this order. low 80, high 120, heart 70 and
        // no continuenumber give ?low=80&high=120&heart=70.
        if (low != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "low", low));
        }
        if (high != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "high", high));
        }
        if (heart != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "heart", heart));
        }
        if (continuenumber != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "continuenumber", continuenumber));
        }
        Map<String, String> localVarHeaderParams = new HashMap<>();
        // Custom headers go in first, so the Accept and Content-Type put after them replace any
        // custom entry with the same key.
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
        // Set even for GET, where buildCall attaches no body but still forwards every non-null
        // header.
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = {};
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 保存血压记录 (asynchronously): POST /bloodMessage/save */
    public Call saveUsingPOSTAsync(Integer low, Integer high, Integer heart, Integer continuenumber, final ApiCallback<BaseResponseModelOfReturnBloodCard> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // With a null callback both listeners stay null and no progress is reported.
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
        // An ApiException raised while building is thrown to the caller before anything is
        // enqueued.
        Call call = saveUsingPOSTCall(low, high, heart, continuenumber, progressListener, progressRequestListener);
        // The anonymous TypeToken subclass keeps the full type, so gson can build the response
        // model.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfReturnBloodCard>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // The Call is already enqueued; the caller may keep it to cancel the request.
        return call;
    }

    private Call queryUsingGETCall(String page, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/bloodMessage/query".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        // page is sent as the given text; a null page leaves the query string empty.
        if (page != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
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
        // For GET, buildCall attaches no body, so localVarPostBody is never sent.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 分页查询血压记录 (asynchronously): GET /bloodMessage/query */
    public Call queryUsingGETAsync(String page, final ApiCallback<BaseResponseModelOfPageOfBloodMessage> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // With a null callback no listeners are made, so no progress is reported.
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
        Call call = queryUsingGETCall(page, progressListener, progressRequestListener);
        // The answer body is read as BaseResponseModelOfPageOfBloodMessage and handed to the
        // callback.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfPageOfBloodMessage>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
}
