/*
 * Client for two POST endpoints: one fetching the current user, one changing that user's card
 * number. Each public async method wraps the callback's download and upload progress in listeners,
 * gets a Call from its private builder, and submits it through executeAsync with its own response
 * type. The builders differ in path and payload. currentUser sends the caller's modelMap as the
 * request body. updateCurCardNo sends cardNo as a query parameter with no body. Both builders read
 * the apiClient and customHeaders that a constructor fixed.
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
 * Client for the /sysUser endpoints (当前用户).
 */
public class SysUserControllerApi {
    /**
     * Reused by both endpoint builders; assigned only in the constructors.
     */
    private ApiClient apiClient;
    /** Headers added to every request; the map given to the constructor is kept, not copied. */
    private Map<String, String> customHeaders = new HashMap<>();

    public SysUserControllerApi() {
        // Takes the client from Configuration; the header-map constructor also ends up with this
        // client by chaining here.
        this(Configuration.getDefaultApiClient());
    }

    public SysUserControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public SysUserControllerApi(Map<String, String> customHeaders) {
        this(Configuration.getDefaultApiClient());
        // Replaces the empty default map after chaining. It must not be null, since both builders
        // iterate it.
        this.customHeaders = customHeaders;
    }

    private Call currentUserUsingPOSTCall(Object modelMap, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The caller's object becomes the request body and is handed to buildCall under the
        // application/json content type set below.
        Object localVarPostBody = modelMap;
        // Contains no {format} placeholder, so the path stays as written.
        String localVarPath = "/sysUser/currentUser".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new HashMap<>();
        // Custom headers are copied first, so the later Accept and Content-Type puts override
        // same-named custom entries.
        for (String customKey : customHeaders.keySet()) {
            localVarHeaderParams.put(customKey, customHeaders.get(customKey));
        }
        Map<String, Object> localVarFormParams = new HashMap<>();
        String[] localVarAccepts = { "*/*" };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is only set for a non-null selection, but Content-Type is put unconditionally.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        String[] localVarContentTypes = { "application/json" };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        // No named authentication schemes are requested from buildCall.
        String[] localVarAuthNames = {};
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 当前用户信息 (asynchronously): POST /sysUser/currentUser */
    public Call currentUserUsingPOSTAsync(Object modelMap, final ApiCallback<BaseResponseModelOfSysUser> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // Without a callback no listeners are made and progress goes unreported.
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
        Call call = currentUserUsingPOSTCall(modelMap, progressListener, progressRequestListener);
        // The reply is decoded to BaseResponseModelOfSysUser through the type captured by this
        // TypeToken.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfSysUser>(){}.getType();
        // The result reaches the callback asynchronously; the same Call is returned to the caller.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    private Call updateCurCardNoUsingPOSTCall(String cardNo, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // This endpoint carries no body; the new value travels in the query string.
        Object localVarPostBody = null;
        String localVarPath = "/sysUser/updateCurCardNo".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        // A null cardNo sends the request without the parameter. An empty string is still passed
        // on to parameterToPairs.
        if (cardNo != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "cardNo", cardNo));
        }
        Map<String, String> localVarHeaderParams = new HashMap<>();
        // Same header order as the other builder: custom headers first, then the fixed ones
        // overwrite them.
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
        // Content-Type is set even though this request has no body.
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = {};
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 修改当前用户身份证号 (asynchronously): POST /sysUser/updateCurCardNo */
    public Call updateCurCardNoUsingPOSTAsync(String cardNo, final ApiCallback<BaseResponseModelOfModelMap> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // The progress listeners exist only when a callback was passed.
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
        Call call = updateCurCardNoUsingPOSTCall(cardNo, progressListener, progressRequestListener);
        // This endpoint's reply is decoded as BaseResponseModelOfModelMap, unlike the user model
        // returned by currentUser.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfModelMap>(){}.getType();
        // The callback receives the outcome, and the caller gets back the Call that was submitted.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
}
