/*
 * Calls two GET endpoints, /insurance/page and /insurance/top, each through a pair of methods. For
 * each one, a public async method adapts the ApiCallback into progress listeners, and a private
 * builder gathers query parameters and headers into an OkHttp Call from ApiClient. ApiClient then
 * executes the call and decodes the body into the type given by the TypeToken:
 * BaseResponseModelOfPageOfInsurance for the page request and BaseResponseModelOfDiao for the top
 * request. Both builders read the same apiClient and customHeaders fields, which are fixed at
 * construction.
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
 * Client for the /insurance endpoints (保险产品).
 */
public class InsuranceControllerApi {
    /**
     * Used for header selection, parameter conversion, call building and execution; the
     * constructors without an ApiClient argument take Configuration's default.
     */
    private ApiClient apiClient;
    /** Headers added to every request; the map given to the constructor is kept, not copied. */
    private Map<String, String> customHeaders = new HashMap<>();

    public InsuranceControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public InsuranceControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * A null map is stored as given, and every later call builder then throws a
     * NullPointerException while copying headers.
     */
    public InsuranceControllerApi(Map<String, String> customHeaders) {
        this(Configuration.getDefaultApiClient());
        this.customHeaders = customHeaders;
    }

    /**
     * Both parameters are optional strings, and each is added as a query parameter only when it is
     * non-null, idEncode before page. For example, idEncode "a1" and page "2" both go into the
     * list, while two nulls leave the list empty.
     */
    private Call pageUsingGETCall(String idEncode, String page, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/insurance/page".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        if (idEncode != null) {
            // The returned pairs are appended rather than replacing earlier ones, so their order
            // in the list follows the order of these checks.
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "idEncode", idEncode));
        }
        if (page != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        }
        Map<String, String> localVarHeaderParams = new HashMap<>();
        // Custom headers are copied into a new map for each call, so one request's Accept or
        // Content-Type never leaks back into customHeaders.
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
        // Content-Type is put unconditionally and overrides a custom entry with the same key.
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = {};
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 分页查询机构的保险产品 (asynchronously): GET /insurance/page */
    public Call pageUsingGETAsync(String idEncode, String page, final ApiCallback<BaseResponseModelOfPageOfInsurance> callback) throws ApiException {
        // Without a callback both listeners remain null; with one, each listener only forwards its
        // three arguments to the matching callback method.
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
        // The call is built first, so an ApiException raised while building it propagates before
        // executeAsync is reached.
        Call call = pageUsingGETCall(idEncode, page, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfPageOfInsurance>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // The same Call is returned after being passed to executeAsync, which lets the caller
        // cancel it.
        return call;
    }

    /**
     * Builds the top request with no query parameters; apart from the path, it assembles the same
     * headers as the page builder.
     */
    private Call topUsingGETCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/insurance/top".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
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
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 问医生入口信息 (asynchronously): GET /insurance/top */
    public Call topUsingGETAsync(final ApiCallback<BaseResponseModelOfDiao> callback) throws ApiException {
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
        Call call = topUsingGETCall(progressListener, progressRequestListener);
        // The anonymous TypeToken subclass keeps BaseResponseModelOfDiao available at runtime for
        // decoding.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfDiao>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
}
