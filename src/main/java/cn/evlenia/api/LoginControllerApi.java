/*
 * Builds and sends the login-related POST requests: fetching an SMS code, logging in, registering
 * and logging out. Each public Async method does the same four things. It wraps its callback in
 * upload and download progress listeners, asks a private builder to assemble the path, query pairs
 * and headers into a Call, and passes that Call to the shared ApiClient's executeAsync with a Gson
 * TypeToken for the response model. Then it returns the Call. All arguments travel as query pairs
 * and no request body is sent. The customHeaders map is read on every build, so entries added to
 * it later reach later requests.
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
 * Client for the /login endpoints (登录、注册与退出).
 */
public class LoginControllerApi {
    /**
     * Shared client that turns the path, parameters and headers into a Call and runs it. A
     * constructor sets it once, and every builder and Async method uses it.
     */
    private ApiClient apiClient;
    /** Headers added to every request; the map given to the constructor is kept, not copied. */
    private Map<String, String> customHeaders = new HashMap<>();

    /**
     * Uses whatever ApiClient Configuration.getDefaultApiClient() returns at construction time,
     * with the empty customHeaders map.
     */
    public LoginControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    /**
     * Keeps the given client; customHeaders stays the empty map from its initializer, so requests
     * carry only Accept and Content-Type.
     */
    public LoginControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Chains to the default client first, then replaces the empty map with the caller's. The map
     * must not be null, because every builder iterates its keySet. Later edits by the caller
     * change later requests.
     */
    public LoginControllerApi(Map<String, String> customHeaders) {
        this(Configuration.getDefaultApiClient());
        this.customHeaders = customHeaders;
    }

    /**
     * Assembles the Call for /login/getVerCode without enqueuing it. idEncode and then phone
     * become query pairs, each only when non-null, so a null argument is left out of the URL
     * rather than sent as an empty value.
     */
    private Call getVerCodeUsingPOSTCall(String idEncode, String phone, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        // The literal path has no {format} placeholder, so replaceAll returns it unchanged.
        String localVarPath = "/login/getVerCode".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        if (idEncode != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "idEncode", idEncode));
        }
        if (phone != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "phone", phone));
        }
        // Custom headers are copied in before Accept and Content-Type are set. A custom entry with
        // exactly the key "Accept" or "Content-Type" is therefore replaced, since HashMap.put
        // overwrites it.
        Map<String, String> localVarHeaderParams = new HashMap<>();
        for (String customKey : customHeaders.keySet()) {
            localVarHeaderParams.put(customKey, customHeaders.get(customKey));
        }
        Map<String, Object> localVarFormParams = new HashMap<>();
        String[] localVarAccepts = { "*/*" };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // A null from selectHeaderAccept leaves Accept out instead of storing a null value.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        String[] localVarContentTypes = { "application/json" };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Content-Type is put without a null check, even though the body is null and all data goes
        // in the query string.
        localVarHeaderParams.put("Content-Type", localVarContentType);
        // Empty, so buildCall receives no authentication scheme names for this endpoint.
        String[] localVarAuthNames = {};
        // POST with the null body from above; enqueuing is left to the Async method.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 获取短信验证码 (asynchronously): POST /login/getVerCode */
    public Call getVerCodeUsingPOSTAsync(String idEncode, String phone, final ApiCallback<BaseResponseModelOfMapOfstringAndstring> callback) throws ApiException {
        // Both listeners stay null when the callback is null, so no progress is forwarded in that
        // case.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            // Relays response download progress (bytes read so far, total length, done flag) to
            // the callback.
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };
            // Relays request upload progress (bytes written, total length, done flag) to the
            // callback.
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // If building throws ApiException, executeAsync is never reached and nothing is enqueued.
        Call call = getVerCodeUsingPOSTCall(idEncode, phone, progressListener, progressRequestListener);
        // The anonymous TypeToken subclass keeps the full response type at runtime, so Gson can
        // decode the JSON into BaseResponseModelOfMapOfstringAndstring.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfMapOfstringAndstring>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // Returns the same Call that was enqueued, so the caller can cancel it through OkHttp.
        return call;
    }

    /**
     * Same steps as the getVerCode builder, but for /login/login. phone, authCode and idEncode
     * become query pairs in that order, each only when non-null.
     */
    private Call loginUsingPOSTCall(String phone, String authCode, String idEncode, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/login/login".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        if (phone != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "phone", phone));
        }
        if (authCode != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "authCode", authCode));
        }
        if (idEncode != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "idEncode", idEncode));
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

    /** 手机号验证码登录 (asynchronously): POST /login/login */
    public Call loginUsingPOSTAsync(String phone, String authCode, String idEncode, final ApiCallback<BaseResponseModelOfVoLogin> callback) throws ApiException {
        // Same listener wiring as getVerCode; with a null callback both stay null.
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
        Call call = loginUsingPOSTCall(phone, authCode, idEncode, progressListener, progressRequestListener);
        // Login and registration both decode into BaseResponseModelOfVoLogin.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfVoLogin>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Identical to the login builder except for the path /login/reginHMO, with the same three
     * query parameters in the same order.
     */
    private Call reginHMOUsingPOSTCall(String phone, String authCode, String idEncode, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/login/reginHMO".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        if (phone != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "phone", phone));
        }
        if (authCode != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "authCode", authCode));
        }
        if (idEncode != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "idEncode", idEncode));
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

    /** 手机号验证码注册 (asynchronously): POST /login/reginHMO */
    public Call reginHMOUsingPOSTAsync(String phone, String authCode, String idEncode, final ApiCallback<BaseResponseModelOfVoLogin> callback) throws ApiException {
        // Same listener wiring as login; only the builder called below differs.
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
        // Enqueued only after the builder returns without throwing.
        Call call = reginHMOUsingPOSTCall(phone, authCode, idEncode, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfVoLogin>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Logout takes no arguments, so the query list stays empty and the request carries only
     * headers.
     */
    private Call logoutUsingPOSTCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/login/logout".replaceAll("\\{format\\}","json");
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
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 退出登录 (asynchronously): POST /login/logout */
    public Call logoutUsingPOSTAsync(final ApiCallback<BaseResponseModel> callback) throws ApiException {
        // Same listener wiring as the other Async methods.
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
        Call call = logoutUsingPOSTCall(progressListener, progressRequestListener);
        // Decoded into BaseResponseModel rather than one of the typed variants that the other
        // calls use.
        Type localVarReturnType = new TypeToken<BaseResponseModel>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
}
