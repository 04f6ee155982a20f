/*
 * Calls GET /healthMenu/query. The async method wraps the caller's callback in progress listeners,
 * the private builder assembles headers and asks ApiClient for an OkHttp Call, and ApiClient then
 * runs that call and parses the body as BaseResponseModelOfReturnMenu. The ApiClient and the
 * header map are fixed at construction and read on every request, so later edits to a shared
 * header map show up in later calls.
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
 * Client for the /healthMenu endpoints (健康打卡菜单).
 */
public class HealthMenuControllerApi {
    /**
     * Supplies header selection, call building and execution; the no-argument and header-map
     * constructors both take the shared default from Configuration.
     */
    private ApiClient apiClient;
    /** Headers added to every request; the map given to the constructor is kept, not copied. */
    private Map<String, String> customHeaders = new HashMap<>();

    public HealthMenuControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public HealthMenuControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The map must not be null, because building a call iterates its keys.
     */
    public HealthMenuControllerApi(Map<String, String> customHeaders) {
        this(Configuration.getDefaultApiClient());
        this.customHeaders = customHeaders;
    }

    private Call queryUsingGETCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/healthMenu/query".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new HashMap<>();
        // Custom headers go in first, so the Accept and Content-Type entries put afterwards
        // replace any custom entry with exactly the same key.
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
        // The request names no authentication schemes.
        String[] localVarAuthNames = {};
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 查询打卡菜单与自定义打卡 (asynchronously): GET /healthMenu/query */
    public Call queryUsingGETAsync(final ApiCallback<BaseResponseModelOfReturnMenu> callback) throws ApiException {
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
        Call call = queryUsingGETCall(progressListener, progressRequestListener);
        // The anonymous TypeToken subclass keeps the target type available at runtime, so the
        // response can be parsed into BaseResponseModelOfReturnMenu.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfReturnMenu>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // The returned Call has already been passed to executeAsync; callers can keep it in order
        // to cancel the request.
        return call;
    }
}
