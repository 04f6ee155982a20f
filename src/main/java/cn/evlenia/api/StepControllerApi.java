/*
 * Issues five asynchronous step requests: two POSTs that save data, and three GETs for history,
 * the current summary and bean collection. Each public method builds its Call through a private
 * builder, then passes it to executeAsync with the Gson type of the response wrapper. Every
 * builder copies the custom headers and adds Accept and Content-Type from the ApiClient. It turns
 * each non-null argument into a query pair and sends no body, even for the POSTs. saveStep and
 * getbean take the same step and mile arguments and differ only in method and path.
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
 * Client for the /step endpoints (计步).
 */
public class StepControllerApi {
    /**
     * Shared by all five endpoints; each builder calls its parameterToPairs, selectHeaderAccept,
     * selectHeaderContentType and buildCall.
     */
    private ApiClient apiClient;
    /** Headers added to every request; the map given to the constructor is kept, not copied. */
    private Map<String, String> customHeaders = new HashMap<>();

    public StepControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public StepControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The header map replaces the default empty one after the chained constructor sets apiClient.
     * Every builder reads it again, so a null map fails on the first request.
     */
    public StepControllerApi(Map<String, String> customHeaders) {
        this(Configuration.getDefaultApiClient());
        this.customHeaders = customHeaders;
    }

    private Call saveStepUsingPOSTCall(Integer step, Float mile, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // There is no body even for this POST; step and mile are both sent in the query string.
        Object localVarPostBody = null;
        // The literal has no {format} placeholder, so the path stays /step/saveStep.
        String localVarPath = "/step/saveStep".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        // step and mile are checked separately: step 8000 with mile null yields only a step pair,
        // and both null yield an empty query list.
        if (step != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "step", step));
        }
        if (mile != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "mile", mile));
        }
        // Header order matters: custom entries go in first, then Accept and Content-Type, so those
        // two override custom keys spelled identically.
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
        // Content-Type is taken from a one-entry list and stored even though nothing is in the
        // body.
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = {};
        // Returned to saveStepUsingPOSTAsync, which is the method that starts the call.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 上传今日步数和里程(公里) (asynchronously): POST /step/saveStep */
    public Call saveStepUsingPOSTAsync(Integer step, Float mile, final ApiCallback<BaseResponseModelOfReturnStepCard> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // Adapters exist only when callback is non-null. Each passes its byte counts and done flag
        // through unchanged, so for example (512, 2048, false) reaches the callback as is.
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
        // The listeners are wired before the Call is built, so the request-progress adapter can be
        // handed to buildCall.
        Call call = saveStepUsingPOSTCall(step, mile, progressListener, progressRequestListener);
        // The anonymous TypeToken subclass captures BaseResponseModelOfReturnStepCard, generics
        // included, for Gson.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfReturnStepCard>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // The caller gets the Call passed to executeAsync and can cancel it.
        return call;
    }

    private Call saveUsingPOSTCall(Integer step, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Like saveStep, this is a POST without a body; only the step argument becomes a query
        // pair.
        Object localVarPostBody = null;
        String localVarPath = "/step/save".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        // A null step leaves the query list empty, so the POST carries no parameters at all.
        if (step != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "step", step));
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
        // Passes the request-progress listener as buildCall's last argument, next to the empty
        // form map and the null body.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 保存目标步数 (asynchronously): POST /step/save */
    public Call saveUsingPOSTAsync(Integer step, final ApiCallback<BaseResponseModelOfstring> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // Same adapter pattern as the other Async methods; with a null callback both listeners
        // stay null.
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
        Call call = saveUsingPOSTCall(step, progressListener, progressRequestListener);
        // Decodes into BaseResponseModelOfstring, the only step endpoint here that uses that
        // wrapper.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfstring>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    private Call querydataUsingGETCall(Integer type, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/step/querydata".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        // type is forwarded as given. The builder does not check it, so a value outside the listed
        // codes still reaches the server, and null sends no type pair.
        if (type != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "type", type));
        }
        Map<String, String> localVarHeaderParams = new HashMap<>();
        // Example: customHeaders {Content-Type=text/plain} ends with Content-Type replaced by the
        // client's choice, since that entry is put after this loop.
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
        // Even this GET declares application/json as its Content-Type candidate.
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = {};
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 历史步数(0 日,1 周,2 月) (asynchronously): GET /step/querydata */
    public Call querydataUsingGETAsync(Integer type, final ApiCallback<BaseResponseModelOfStepHistory> callback) throws ApiException {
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
        Call call = querydataUsingGETCall(type, progressListener, progressRequestListener);
        // The response type is BaseResponseModelOfStepHistory, captured through an anonymous
        // TypeToken so Gson sees its generic form.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfStepHistory>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    private Call showUsingGETCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/step/show".replaceAll("\\{format\\}","json");
        // No arguments, so the query list stays empty for the whole request.
        List<Pair> localVarQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new HashMap<>();
        // Custom headers are read again on each call, so entries changed in the map after
        // construction show up in the next request.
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
        // The value comes from selectHeaderContentType given the single application/json
        // candidate, and is put after the custom headers.
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = {};
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 今日步数、目标与健康豆 (asynchronously): GET /step/show */
    public Call showUsingGETAsync(final ApiCallback<BaseResponseModelOfReturnStepShow> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // A null callback skips both adapters.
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
        Call call = showUsingGETCall(progressListener, progressRequestListener);
        // Gson decodes the reply as BaseResponseModelOfReturnStepShow through the captured generic
        // type.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfReturnStepShow>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    private Call getbeanUsingGETCall(Integer step, Float mile, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        // The path literal has no {format} placeholder, so replaceAll returns it unchanged.
        String localVarPath = "/step/getbean".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        // Same argument handling as saveStep: step and mile each become a query pair only when
        // non-null, here on a GET.
        if (step != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "step", step));
        }
        if (mile != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "mile", mile));
        }
        Map<String, String> localVarHeaderParams = new HashMap<>();
        // Copies each custom header in turn; with the default empty map, the header map ends up
        // holding at most Accept and Content-Type.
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
        // An empty auth-name list goes to buildCall for this endpoint.
        String[] localVarAuthNames = {};
        // Built as a GET, unlike saveStepUsingPOSTCall, which sends the same parameters by POST.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 领取步数健康豆 (asynchronously): GET /step/getbean */
    public Call getbeanUsingGETAsync(Integer step, Float mile, final ApiCallback<BaseResponseModelOfReturnStepCard> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // Adapters are created only for a non-null callback.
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
        Call call = getbeanUsingGETCall(step, mile, progressListener, progressRequestListener);
        // Shares its response type with saveStepUsingPOSTAsync: BaseResponseModelOfReturnStepCard.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfReturnStepCard>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // The Call passed to executeAsync is returned so the caller can cancel it.
        return call;
    }
}
