/*
 * Sends the custom check-in requests through an ApiClient. Each endpoint has a private builder and
 * a public Async method. The builder turns the arguments into query pairs, copies the instance's
 * custom headers, sets Accept and Content-Type, and hands everything to ApiClient.buildCall. The
 * Async method wraps the callback in progress listeners, builds the Call, starts it with
 * executeAsync and returns it. Only the asynchronous form exists, so results reach the caller only
 * through the callback. The ApiClient and the custom header map are the only state shared across
 * calls.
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
 * Client for the /define endpoints (自定义打卡).
 */
public class DefineControllerApi {
    /**
     * The client that builds and runs every call. The no-argument and header-map constructors take
     * the shared default from Configuration, so changes to that object also affect these
     * instances.
     */
    private ApiClient apiClient;
    /** Headers added to every request; the map given to the constructor is kept, not copied. */
    private Map<String, String> customHeaders = new HashMap<>();

    public DefineControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public DefineControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Runs the default-client constructor first, then replaces the empty map with the caller's
     * map.
     */
    public DefineControllerApi(Map<String, String> customHeaders) {
        this(Configuration.getDefaultApiClient());
        this.customHeaders = customHeaders;
    }

    /**
     * Builds the POST to /define/save but does not start it. cardName travels as a query
     * parameter, and the body stays null.
     */
    private Call saveUsingPOSTCall(String cardName, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/define/save".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        // A null name adds no pair, so the request then carries no cardName parameter at all.
        if (cardName != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "cardName", cardName));
        }
        Map<String, String> localVarHeaderParams = new HashMap<>();
        // Custom headers are copied before Accept and Content-Type are set, so a custom header
        // with either name is overwritten by the values chosen below.
        for (String customKey : customHeaders.keySet()) {
            localVarHeaderParams.put(customKey, customHeaders.get(customKey));
        }
        Map<String, Object> localVarFormParams = new HashMap<>();
        String[] localVarAccepts = { "*/*" };
        // Accept is set only when the client returns a value from the list; a null result leaves
        // the header out.
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        String[] localVarContentTypes = { "application/json" };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        // Names no authentication scheme, so buildCall gets no auth names to apply beyond the
        // headers above.
        String[] localVarAuthNames = {};
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 新增自定义打卡 (asynchronously): POST /define/save */
    public Call saveUsingPOSTAsync(String cardName, final ApiCallback<BaseResponseModelOfstring> callback) throws ApiException {
        // Both listeners stay null when no callback is given. Otherwise each one forwards its
        // progress reports to the callback's onDownloadProgress or onUploadProgress.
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
        Call call = saveUsingPOSTCall(cardName, progressListener, progressRequestListener);
        // The anonymous TypeToken subclass keeps the generic type at run time, so the body can be
        // parsed as BaseResponseModelOfstring.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfstring>(){}.getType();
        // executeAsync returns at once; the parsed result or the failure arrives later on the
        // callback.
        apiClient.executeAsync(call, localVarReturnType, callback);
        // Returning the Call lets the caller cancel the request while it is still in flight.
        return call;
    }

    /**
     * Builds the POST to /define/delete in the same way as the save builder, with the card id as
     * the only query parameter. A null id sends the POST with no parameters.
     */
    private Call deleteUsingPOSTCall(Long id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/define/delete".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        if (id != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "id", id));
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

    /** 删除自定义打卡 (asynchronously): POST /define/delete */
    public Call deleteUsingPOSTAsync(Long id, final ApiCallback<BaseResponseModelOfobject> callback) throws ApiException {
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
        Call call = deleteUsingPOSTCall(id, progressListener, progressRequestListener);
        // The delete reply is parsed as BaseResponseModelOfobject, unlike the string-typed reply
        // from save.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfobject>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds the GET for the month view. id and date become query pairs in that order, and each
     * one is left out when null. For example, an id of 5 with a null date yields only the id pair.
     */
    private Call showUsingGETCall(Long id, String date, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/define/show".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        if (id != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "id", id));
        }
        if (date != null) {
            // date is passed on as the caller's string without any check of its format.
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "date", date));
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
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 自定义打卡月历(date 为 yyyy-MM 或 yyyy-MM-dd) (asynchronously): GET /define/show */
    public Call showUsingGETAsync(Long id, String date, final ApiCallback<BaseResponseModelOfReturnDefineShow> callback) throws ApiException {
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
        Call call = showUsingGETCall(id, date, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfReturnDefineShow>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Unlike the other builders here, this one sends modelMap as the request body, declared as
     * JSON by the Content-Type header. type, lianx and id go in the query string.
     */
    private Call showcardUsingPOSTCall(Integer type, Integer lianx, Long id, Object modelMap, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // A null modelMap leaves the body empty, as in the other builders.
        Object localVarPostBody = modelMap;
        String localVarPath = "/define/showcard".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        // Pairs are added in the order type, lianx, id, and each null argument is skipped. For
        // example, a type of 2 with lianx and id null sends only the type pair.
        if (type != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "type", type));
        }
        if (lianx != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "lianx", lianx));
        }
        if (id != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "id", id));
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

    /** 自定义打卡今日标记(1 未完成,2 已完成) (asynchronously): POST /define/showcard */
    public Call showcardUsingPOSTAsync(Integer type, Integer lianx, Long id, Object modelMap, final ApiCallback<BaseResponseModelOfReturnDefineShow> callback) throws ApiException {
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
        Call call = showcardUsingPOSTCall(type, lianx, id, modelMap, progressListener, progressRequestListener);
        // Parsed into the same response type as showUsingGETAsync, so both calls can share one
        // handler.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfReturnDefineShow>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
}
