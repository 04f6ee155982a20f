/*
 * Sends the blood-sugar requests through an ApiClient: a statistics fetch, a save, and a paged
 * list of records. Each endpoint goes the same way: a private builder collects the non-null
 * arguments as query pairs, merges the custom headers with Accept and Content-Type, and returns an
 * unstarted Call from ApiClient.buildCall. The matching Async method then runs that Call with
 * executeAsync and returns it. Results come back only through the ApiCallback, parsed into the
 * response type named by each TypeToken.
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
 * Client for the /diabetes endpoints (血糖打卡与记录).
 */
public class DiabetesControllerApi {
    /**
     * The client that builds and runs every call. Both convenience constructors use the shared
     * default from Configuration, so they share its settings with every other user of that
     * default.
     */
    private ApiClient apiClient;
    /** Headers added to every request; the map given to the constructor is kept, not copied. */
    private Map<String, String> customHeaders = new HashMap<>();

    public DiabetesControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public DiabetesControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Delegates to the default-client constructor first, then keeps the caller's map in place of
     * the empty one.
     */
    public DiabetesControllerApi(Map<String, String> customHeaders) {
        this(Configuration.getDefaultApiClient());
        this.customHeaders = customHeaders;
    }

    /**
     * The statistics request takes no arguments, so its query list stays empty and its body is
     * null.
     */
    private Call diabetesshowUsingGETCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/diabetes/diabetesshow".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new HashMap<>();
        // Custom headers go in first, so any custom Accept or Content-Type entry is replaced by
        // the values set below.
        for (String customKey : customHeaders.keySet()) {
            localVarHeaderParams.put(customKey, customHeaders.get(customKey));
        }
        Map<String, Object> localVarFormParams = new HashMap<>();
        String[] localVarAccepts = { "*/*" };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is added only when the client picks a value; a null choice omits it.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        String[] localVarContentTypes = { "application/json" };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = {};
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 血糖打卡统计 (asynchronously): GET /diabetes/diabetesshow */
    public Call diabetesshowUsingGETAsync(final ApiCallback<BaseResponseModelOfReturnDiabetesShow> callback) throws ApiException {
        // The listeners are created only when a callback exists, and they just relay progress to
        // it. With a null callback both stay null.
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
        Call call = diabetesshowUsingGETCall(progressListener, progressRequestListener);
        // The TypeToken subclass keeps the full generic type, so the body is parsed as
        // BaseResponseModelOfReturnDiabetesShow.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfReturnDiabetesShow>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // The returned Call can be used to cancel the request before the callback fires.
        return call;
    }

    /**
     * Builds the POST to /diabetes/save with both values in the query string and a null body. For
     * example, a reading of 6.5 with continuenumber 3 yields two pairs, with bloodSugar first.
     */
    private Call saveUsingPOSTCall(Float bloodSugar, Integer continuenumber, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/diabetes/save".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        // A null reading is not sent; the request still goes out with whatever other parameters
        // remain.
        if (bloodSugar != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "bloodSugar", bloodSugar));
        }
        if (continuenumber != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "continuenumber", continuenumber));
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
        // No authentication scheme is listed for this endpoint.
        String[] localVarAuthNames = {};
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 保存血糖记录(mmol/L) (asynchronously): POST /diabetes/save */
    public Call saveUsingPOSTAsync(Float bloodSugar, Integer continuenumber, final ApiCallback<BaseResponseModelOfReturnBloodCard> callback) throws ApiException {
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
        Call call = saveUsingPOSTCall(bloodSugar, continuenumber, progressListener, progressRequestListener);
        // The save reply is parsed as BaseResponseModelOfReturnBloodCard, not as the record
        // itself.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfReturnBloodCard>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds the GET to /diabetes/query. page is a String handed unchanged to parameterToPairs,
     * and a null page sends no page parameter.
     */
    private Call queryUsingGETCall(String page, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/diabetes/query".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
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
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 分页查询血糖记录 (asynchronously): GET /diabetes/query */
    public Call queryUsingGETAsync(String page, final ApiCallback<BaseResponseModelOfPageOfDiabetesMessage> callback) throws ApiException {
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
        Call call = queryUsingGETCall(page, progressListener, progressRequestListener);
        // The reply is parsed as a page wrapper holding DiabetesMessage entries.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfPageOfDiabetesMessage>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
}
