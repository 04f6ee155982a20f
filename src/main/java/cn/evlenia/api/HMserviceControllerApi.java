/*
 * Builds and sends asynchronous OkHttp requests for the /hMservice endpoints: the service list and
 * detail, a price calculation, three parameterless person lookups, two kinds of order submission,
 * and order detail. Each public Async method wraps the callback's progress hooks in listeners and
 * asks its private ...Call builder for a prepared Call. It then hands that Call, with a Gson
 * TypeToken of the expected response model, to ApiClient.executeAsync and returns it. Each builder
 * assembles the path, the non-null query parameters, the shared customHeaders plus Accept and
 * Content-Type, and an optional body, then passes them all to ApiClient.buildCall. Request state
 * is shared only through apiClient and customHeaders; nothing is kept between calls.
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
 * Client for the /hMservice endpoints (健康服务与下单).
 */
public class HMserviceControllerApi {
    /**
     * Does all URL building, body serialization and dispatch for this class. Every builder calls
     * methods on it, so it must be non-null before any request is made, or the first
     * selectHeaderAccept call throws NullPointerException.
     */
    private ApiClient apiClient;
    /** Headers added to every request; the map given to the constructor is kept, not copied. */
    private Map<String, String> customHeaders = new HashMap<>();

    public HMserviceControllerApi() {
        // Uses the default client from Configuration, so every instance built this way shares that
        // one client and sees any setting later changed on it.
        this(Configuration.getDefaultApiClient());
    }

    public HMserviceControllerApi(ApiClient apiClient) {
        // The given client is stored as is, and customHeaders keeps its empty initial map, so
        // requests carry only the Accept and Content-Type headers set by this class.
        this.apiClient = apiClient;
    }

    public HMserviceControllerApi(Map<String, String> customHeaders) {
        this(Configuration.getDefaultApiClient());
        // Runs after the default-client constructor and replaces its empty map. A null map here
        // makes every later builder throw NullPointerException when it iterates
        // customHeaders.keySet().
        this.customHeaders = customHeaders;
    }

    /**
     * Builds the list GET without sending it. Both query values are optional and each is added
     * only when non-null, so a null page simply omits that parameter from the request.
     */
    private Call hMserviceListUsingGETCall(String idEncode, String page, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        // None of the paths in this class contain a {format} placeholder, so replaceAll returns
        // each path unchanged.
        String localVarPath = "/hMservice/hMserviceList".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        if (idEncode != null) {
            // Pairs are appended in call order, idEncode before page. For idEncode "a1" and page
            // "2", the list holds the idEncode pair first and the page pair second.
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "idEncode", idEncode));
        }
        if (page != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        }
        Map<String, String> localVarHeaderParams = new HashMap<>();
        // Custom headers are copied into a fresh map for each request, so the Accept and
        // Content-Type writes below never alter the shared customHeaders map.
        for (String customKey : customHeaders.keySet()) {
            localVarHeaderParams.put(customKey, customHeaders.get(customKey));
        }
        Map<String, Object> localVarFormParams = new HashMap<>();
        String[] localVarAccepts = { "*/*" };
        // Accept is written after the custom headers, so it overrides a custom key spelled exactly
        // "Accept". For example, customHeaders {Accept=text/plain, token=t} ends as token=t plus
        // the selected Accept. HashMap keys are case-sensitive, so a lower-case "accept" key would
        // be sent alongside it.
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Only a non-null selection is written. If selectHeaderAccept returns null, a custom
        // Accept header survives unchanged.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        String[] localVarContentTypes = { "application/json" };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Content-Type is put unconditionally, even on this bodiless GET. It therefore always
        // replaces a custom Content-Type, even when the selection is null, because HashMap accepts
        // null values.
        localVarHeaderParams.put("Content-Type", localVarContentType);
        // No named auth scheme is passed to buildCall for this endpoint; every builder in this
        // class passes the same empty array.
        String[] localVarAuthNames = {};
        // buildCall receives the method name and every assembled part and returns the prepared
        // Call. Any ApiException it throws propagates out of this builder.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 分页查询机构的健康服务 (asynchronously): GET /hMservice/hMserviceList */
    public Call hMserviceListUsingGETAsync(String idEncode, String page, final ApiCallback<BaseResponseModelOfPageOfHMservice> callback) throws ApiException {
        // Both listeners stay null when no callback is given, so buildCall then receives no upload
        // progress hook.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    // Relays download progress straight to the callback's onDownloadProgress with
                    // the same three values, without buffering or filtering.
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    // Relays upload progress to onUploadProgress, passing bytesWritten,
                    // contentLength and done through unchanged.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // The Call is built before anything is queued, so an ApiException from building reaches
        // the caller before executeAsync is reached.
        Call call = hMserviceListUsingGETCall(idEncode, page, progressListener, progressRequestListener);
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so the response
        // can be decoded as BaseResponseModelOfPageOfHMservice rather than a raw type.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfPageOfHMservice>(){}.getType();
        // The decoded response goes to the callback and is not returned. This method returns as
        // soon as the Call is handed over.
        apiClient.executeAsync(call, localVarReturnType, callback);
        // Returning the Call lets the caller cancel the request while it is still in flight.
        return call;
    }

    /**
     * Builds the detail GET. serviceId is the only query parameter and is left out entirely when
     * null; for serviceId 42, a single serviceId pair built from 42 is added.
     */
    private Call hMserviceUsingGETCall(Long serviceId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/hMservice/hMservice".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        if (serviceId != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "serviceId", serviceId));
        }
        Map<String, String> localVarHeaderParams = new HashMap<>();
        for (String customKey : customHeaders.keySet()) {
            localVarHeaderParams.put(customKey, customHeaders.get(customKey));
        }
        Map<String, Object> localVarFormParams = new HashMap<>();
        String[] localVarAccepts = { "*/*" };
        // As in the list builder, custom headers are copied first, so this Accept and the
        // Content-Type below win on an exact key clash.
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

    /** 健康服务详情 (asynchronously): GET /hMservice/hMservice */
    public Call hMserviceUsingGETAsync(Long serviceId, final ApiCallback<BaseResponseModelOfHMservice> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // Listeners are created only when a callback exists; with a null callback, both stay null
        // through the build.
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
        // Any ApiException from building the detail request propagates here, before the Call is
        // queued.
        Call call = hMserviceUsingGETCall(serviceId, progressListener, progressRequestListener);
        // Decodes into a single BaseResponseModelOfHMservice rather than the page wrapper used by
        // the list call.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfHMservice>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a POST that carries no body. All four inputs travel as query parameters, each dropped
     * when null, in the order birthDay, price, sex, subId. For birthDay 100, price 199.0, sex 1
     * and a null subId, three pairs are sent.
     */
    private Call calculateUsingPOSTCall(Integer birthDay, Float price, Integer sex, String subId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The body stays null even though the method is POST, while the Content-Type below still
        // names application/json.
        Object localVarPostBody = null;
        String localVarPath = "/hMservice/calculate".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        if (birthDay != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "birthDay", birthDay));
        }
        if (price != null) {
            // price is a boxed Float, so a value such as 0.1 is already the nearest
            // single-precision number before parameterToPairs turns it into text.
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "price", price));
        }
        if (sex != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "sex", sex));
        }
        if (subId != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "subId", subId));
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
        // Only the method string differs from the GET builders; header, auth and listener handling
        // match them.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 计算保费(birthDay 为出生天数) (asynchronously): POST /hMservice/calculate */
    public Call calculateUsingPOSTAsync(Integer birthDay, Float price, Integer sex, String subId, final ApiCallback<BaseResponseModelOfstring> callback) throws ApiException {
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
        // The builder receives the four inputs in the same order as its own parameters; swapping
        // birthDay and sex here would still compile, because both are Integer.
        Call call = calculateUsingPOSTCall(birthDay, price, sex, subId, progressListener, progressRequestListener);
        // The calculated result is typed as BaseResponseModelOfstring, so the caller receives the
        // server's value as a string inside the wrapper.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfstring>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET with no query parameters and no body. It differs from the other two lookup
     * builders only in its path.
     */
    private Call hminsUserTBRByUserIdUsingGETCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/hMservice/hminsUserTBRByUserId".replaceAll("\\{format\\}","json");
        // The query list is left empty but still passed, because buildCall takes a list in every
        // case.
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

    /** 常用投保人 (asynchronously): GET /hMservice/hminsUserTBRByUserId */
    public Call hminsUserTBRByUserIdUsingGETAsync(final ApiCallback<BaseResponseModelOfHMserviceCommonUser> callback) throws ApiException {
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
        Call call = hminsUserTBRByUserIdUsingGETCall(progressListener, progressRequestListener);
        // All three lookups decode into the same BaseResponseModelOfHMserviceCommonUser type, so
        // one callback type serves each of them.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfHMserviceCommonUser>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Same shape as the lookup builder above, with no parameters or body; only the path differs.
     */
    private Call hminsUserBBRByUserIdUsingGETCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/hMservice/hminsUserBBRByUserId".replaceAll("\\{format\\}","json");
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

    /** 常用被保人 (asynchronously): GET /hMservice/hminsUserBBRByUserId */
    public Call hminsUserBBRByUserIdUsingGETAsync(final ApiCallback<BaseResponseModelOfHMserviceCommonUser> callback) throws ApiException {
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
        // Builds the lookup Call first, so a build failure throws here rather than reaching the
        // callback.
        Call call = hminsUserBBRByUserIdUsingGETCall(progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfHMserviceCommonUser>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * The third parameterless lookup builder, identical to the other two except for its path.
     */
    private Call hmuserBFRByUserIdUsingGETCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/hMservice/hmuserBFRByUserId".replaceAll("\\{format\\}","json");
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

    /** 常用被服务人 (asynchronously): GET /hMservice/hmuserBFRByUserId */
    public Call hmuserBFRByUserIdUsingGETAsync(final ApiCallback<BaseResponseModelOfHMserviceCommonUser> callback) throws ApiException {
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
        // Uses the same response type and callback flow as the other two lookups.
        Call call = hmuserBFRByUserIdUsingGETCall(progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfHMserviceCommonUser>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a POST whose body is the given OrderWithIns, with no query parameters. A null order
     * is passed through as a null body and is not rejected here.
     */
    private Call saveOrderWithInsUsingPOSTCall(OrderWithIns orderWithIns, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The model object is handed over as is; turning it into JSON is left to buildCall.
        Object localVarPostBody = orderWithIns;
        String localVarPath = "/hMservice/saveOrderWithIns".replaceAll("\\{format\\}","json");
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
        // Here the application/json Content-Type describes an actual request body, unlike in the
        // GET builders.
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = {};
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 下单(含保险) (asynchronously): POST /hMservice/saveOrderWithIns */
    public Call saveOrderWithInsUsingPOSTAsync(OrderWithIns orderWithIns, final ApiCallback<BaseResponseModelOfCheckstand> callback) throws ApiException {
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
        Call call = saveOrderWithInsUsingPOSTCall(orderWithIns, progressListener, progressRequestListener);
        // Both order builders decode into BaseResponseModelOfCheckstand, so the with-insurance and
        // without-insurance flows share one result type.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfCheckstand>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Same as the insured-order builder except for the OrderNoInsBean body type and the path; a
     * null bean likewise becomes a null body.
     */
    private Call saveOrderNoInsUsingPOSTCall(OrderNoInsBean orderNoInsBean, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = orderNoInsBean;
        String localVarPath = "/hMservice/saveOrderNoIns".replaceAll("\\{format\\}","json");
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

    /** 下单(不含保险) (asynchronously): POST /hMservice/saveOrderNoIns */
    public Call saveOrderNoInsUsingPOSTAsync(OrderNoInsBean orderNoInsBean, final ApiCallback<BaseResponseModelOfCheckstand> callback) throws ApiException {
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
        // Passes the bean to its builder unchanged, so any validation of its contents happens only
        // on the server side of this exchange.
        Call call = saveOrderNoInsUsingPOSTCall(orderNoInsBean, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfCheckstand>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds the order-detail GET, with orderId as its only optional query parameter; a null
     * orderId sends the request with no parameters at all.
     */
    private Call getOrderDetailUsingGETCall(Long orderId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/hMservice/getOrderDetail".replaceAll("\\{format\\}","json");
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
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /** 订单详情 (asynchronously): GET /hMservice/getOrderDetail */
    public Call getOrderDetailUsingGETAsync(Long orderId, final ApiCallback<BaseResponseModelOfOrderDetail> callback) throws ApiException {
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
        Call call = getOrderDetailUsingGETCall(orderId, progressListener, progressRequestListener);
        // Decodes into BaseResponseModelOfOrderDetail, a wrapper type separate from the checkstand
        // result returned by the order submissions.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfOrderDetail>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // Returns the queued Call so the caller can cancel the detail request.
        return call;
    }
}
