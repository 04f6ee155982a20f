package cn.evlenia.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the scheduled-task endpoints. Every operation is sent as a POST, and each comes in
 * three forms: a plain call that returns the body, a WithHttpInfo call that returns the full
 * ApiResponse, and an Async call.
 */
public class ScheduledControllerApi {
    private ApiClient apiClient;
    /**
     * Headers added to every request this instance builds. Accept and Content-Type are put after
     * these, so a custom entry under exactly those keys is replaced. The map must not be null, or
     * every request builder throws NullPointerException when it iterates it.
     */
    private Map<String, String> customHeaders=new HashMap<>();
    public ScheduledControllerApi(){
        this(Configuration.getDefaultApiClient());
    }
    public ScheduledControllerApi(ApiClient apiClient) {
        this.apiClient=apiClient;
    }

    /**
     * Keeps the given map itself rather than a copy, so later changes to it show up in later
     * requests.
     */
    public ScheduledControllerApi(Map<String, String> customHeaders){
        this(Configuration.getDefaultApiClient());
        this.customHeaders = customHeaders;
    }
    public ApiClient getApiClient() {
        return apiClient;
    }
    /**
     * Affects only calls built after this point; Call objects already returned keep the client
     * that built them.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
    /**
     * Sends modelMap as the request body. taskGroup and taskName go in the query string and are
     * left out entirely when null.
     */
    private Call closeUsingPOSTCall(Object modelMap, String taskGroup, String taskName, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = modelMap;
        // The path has no {format} placeholder, so this replacement leaves it unchanged.
        String localVarPath = "/scheduled/close/task".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        if (taskGroup != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "taskGroup", taskGroup));
        }
        if (taskName != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "taskName", taskName));
        }
        Map<String, String> localVarHeaderParams = new HashMap<>();
        // Custom headers are copied in first so the fixed Accept and Content-Type set below win
        // over a clashing key.
        for (String customKey : customHeaders.keySet()) {
            localVarHeaderParams.put(customKey, customHeaders.get(customKey));
        }
        Map<String, Object> localVarFormParams = new HashMap<>();
        String[] localVarAccepts = { "*/*" };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is added only when the client picks a value, while Content-Type below is always
        // put, even if the value chosen is null.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        String[] localVarContentTypes = { "application/json" };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        // No auth names are listed, so no named authentication is requested for this call.
        String[] localVarAuthNames = {};
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }
    /**
     * This operation has no required parameters, so nothing is checked before the call is built.
     */
    private Call closeUsingPOSTValidateBeforeCall(Object modelMap, String taskGroup, String taskName, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
        com.squareup.okhttp.Call call = closeUsingPOSTCall(modelMap, taskGroup, taskName, progressListener, progressRequestListener);
        return call;
    }
    /**
     * 关闭任务
     * 
     * 
     * @param modelMap modelMap 
     * @param taskGroup taskGroup 
     * @param taskName taskName 
     * @return BaseResponseModelOfobject
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public BaseResponseModelOfobject closeUsingPOST(Object modelMap, String taskGroup, String taskName) throws ApiException {
        // Only the body is returned; status code and headers are dropped, so use the WithHttpInfo
        // form when they matter.
        ApiResponse<BaseResponseModelOfobject> resp = closeUsingPOSTWithHttpInfo(modelMap, taskGroup, taskName);
        return resp.getData();
    }

    /**
     * 关闭任务
     * 
     * 
     * @param modelMap modelMap 
     * @param taskGroup taskGroup 
     * @param taskName taskName 
     * @return ApiResponse&lt;BaseResponseModelOfobject&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<BaseResponseModelOfobject> closeUsingPOSTWithHttpInfo(Object modelMap, String taskGroup, String taskName) throws ApiException {
        // Passes no progress listeners because the synchronous path reports no progress.
        com.squareup.okhttp.Call call = closeUsingPOSTValidateBeforeCall(modelMap, taskGroup, taskName, null, null);
        // The anonymous TypeToken subclass keeps the generic response type at runtime so the body
        // can be deserialized into it.
        Type localVarReturnType = new TypeToken<BaseResponseModelOfobject>(){}.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * 关闭任务 (asynchronously)
     * 
     * 
     * @param modelMap modelMap 
     * @param taskGroup taskGroup 
     * @param taskName taskName 
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call closeUsingPOSTAsync(Object modelMap, String taskGroup, String taskName, final ApiCallback<BaseResponseModelOfobject> callback) throws ApiException {

        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Progress listeners are created only when there is a callback to forward to. A null
        // callback leaves both listeners null.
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

        // Building the call can throw ApiException here, on the calling thread, before anything is
        // queued; the callback is not told about that failure.
        com.squareup.okhttp.Call call = closeUsingPOSTValidateBeforeCall(modelMap, taskGroup, taskName, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfobject>(){}.getType();
        // The same Call is returned so the caller can cancel it or check its state.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
    /**
     * Unlike close and open, this operation sends no body. Only taskGroup and taskName go in the
     * query string, and each is left out when null.
     */
    private Call deleteUsingPOSTCall(String taskGroup, String taskName, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/scheduled/del/task".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        if (taskGroup != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "taskGroup", taskGroup));
        }
        if (taskName != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "taskName", taskName));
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
    private Call deleteUsingPOSTValidateBeforeCall(String taskGroup, String taskName, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
        com.squareup.okhttp.Call call = deleteUsingPOSTCall(taskGroup, taskName, progressListener, progressRequestListener);
        return call;
    }
    /**
     * 删除任务
     * 
     * 
     * @param taskGroup taskGroup 
     * @param taskName taskName 
     * @return BaseResponseModelOfobject
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public BaseResponseModelOfobject deleteUsingPOST(String taskGroup, String taskName) throws ApiException {
        ApiResponse<BaseResponseModelOfobject> resp = deleteUsingPOSTWithHttpInfo(taskGroup, taskName);
        return resp.getData();
    }

    /**
     * 删除任务
     * 
     * 
     * @param taskGroup taskGroup 
     * @param taskName taskName 
     * @return ApiResponse&lt;BaseResponseModelOfobject&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<BaseResponseModelOfobject> deleteUsingPOSTWithHttpInfo(String taskGroup, String taskName) throws ApiException {
        com.squareup.okhttp.Call call = deleteUsingPOSTValidateBeforeCall(taskGroup, taskName, null, null);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfobject>(){}.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * 删除任务 (asynchronously)
     * 
     * 
     * @param taskGroup taskGroup 
     * @param taskName taskName 
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call deleteUsingPOSTAsync(String taskGroup, String taskName, final ApiCallback<BaseResponseModelOfobject> callback) throws ApiException {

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

        com.squareup.okhttp.Call call = deleteUsingPOSTValidateBeforeCall(taskGroup, taskName, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfobject>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
    /**
     * Sends no body. The task is identified only by the taskGroup and taskName query parameters,
     * each left out when null.
     */
    private Call execUsingPOSTCall(String taskGroup, String taskName, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/scheduled/run/task".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        if (taskGroup != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "taskGroup", taskGroup));
        }
        if (taskName != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "taskName", taskName));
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
    private Call execUsingPOSTValidateBeforeCall(String taskGroup, String taskName, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
        com.squareup.okhttp.Call call = execUsingPOSTCall(taskGroup, taskName, progressListener, progressRequestListener);
        return call;
    }
    /**
     * 执行任务
     * 
     * 
     * @param taskGroup taskGroup 
     * @param taskName taskName 
     * @return BaseResponseModelOfobject
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public BaseResponseModelOfobject execUsingPOST(String taskGroup, String taskName) throws ApiException {
        ApiResponse<BaseResponseModelOfobject> resp = execUsingPOSTWithHttpInfo(taskGroup, taskName);
        return resp.getData();
    }

    /**
     * 执行任务
     * 
     * 
     * @param taskGroup taskGroup 
     * @param taskName taskName 
     * @return ApiResponse&lt;BaseResponseModelOfobject&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<BaseResponseModelOfobject> execUsingPOSTWithHttpInfo(String taskGroup, String taskName) throws ApiException {
        com.squareup.okhttp.Call call = execUsingPOSTValidateBeforeCall(taskGroup, taskName, null, null);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfobject>(){}.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * 执行任务 (asynchronously)
     * 
     * 
     * @param taskGroup taskGroup 
     * @param taskName taskName 
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call execUsingPOSTAsync(String taskGroup, String taskName, final ApiCallback<BaseResponseModelOfobject> callback) throws ApiException {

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

        com.squareup.okhttp.Call call = execUsingPOSTValidateBeforeCall(taskGroup, taskName, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfobject>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
    /**
     * Query parameters are added in the order groupName, taskName, pageNum. Null groupName or
     * taskName is left out. pageNum has already been checked as non-null by the validating
     * wrapper.
     */
    private Call getFireLogUsingPOSTCall(Integer pageNum, String groupName, String taskName, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/scheduled/read/log".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        if (groupName != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "groupName", groupName));
        }
        if (taskName != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "taskName", taskName));
        }
        if (pageNum != null) {
            // pageNum is passed as an Integer and turned into a query value by the client.
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "pageNum", pageNum));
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
    /**
     * pageNum is the only required argument. A null value throws before any request is built, and
     * the Async form also throws here instead of reaching the callback.
     */
    private Call getFireLogUsingPOSTValidateBeforeCall(Integer pageNum, String groupName, String taskName, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
      
        // Null is rejected, but zero and negative values pass through to the server unchanged.
        if (pageNum == null) {
            throw new ApiException("Missing the required parameter 'pageNum' when calling getFireLogUsingPOST(Async)");
        }
        
        
        com.squareup.okhttp.Call call = getFireLogUsingPOSTCall(pageNum, groupName, taskName, progressListener, progressRequestListener);
        return call;
    }
    /**
     * 查询任务执行记录
     * 查询job执行的情况
     * @param pageNum pageNum (required)
     * @param groupName groupName 
     * @param taskName taskName 
     * @return BaseResponseModelOfPageOfTaskFireLog
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public BaseResponseModelOfPageOfTaskFireLog getFireLogUsingPOST(Integer pageNum, String groupName, String taskName) throws ApiException {
        ApiResponse<BaseResponseModelOfPageOfTaskFireLog> resp = getFireLogUsingPOSTWithHttpInfo(pageNum, groupName, taskName);
        return resp.getData();
    }

    /**
     * 查询任务执行记录
     * 查询job执行的情况
     * @param pageNum pageNum (required)
     * @param groupName groupName 
     * @param taskName taskName 
     * @return ApiResponse&lt;BaseResponseModelOfPageOfTaskFireLog&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<BaseResponseModelOfPageOfTaskFireLog> getFireLogUsingPOSTWithHttpInfo(Integer pageNum, String groupName, String taskName) throws ApiException {
        com.squareup.okhttp.Call call = getFireLogUsingPOSTValidateBeforeCall(pageNum, groupName, taskName, null, null);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfPageOfTaskFireLog>(){}.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * 查询任务执行记录 (asynchronously)
     * 查询job执行的情况
     * @param pageNum pageNum (required)
     * @param groupName groupName 
     * @param taskName taskName 
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getFireLogUsingPOSTAsync(Integer pageNum, String groupName, String taskName, final ApiCallback<BaseResponseModelOfPageOfTaskFireLog> callback) throws ApiException {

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

        com.squareup.okhttp.Call call = getFireLogUsingPOSTValidateBeforeCall(pageNum, groupName, taskName, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfPageOfTaskFireLog>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
    /**
     * Takes no arguments and sends no body or query parameters, so every call asks for the same
     * full task list.
     */
    private Call listUsingPOSTCall( final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;
        String localVarPath = "/scheduled/read/tasks".replaceAll("\\{format\\}","json");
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
    private Call listUsingPOSTValidateBeforeCall( final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
        com.squareup.okhttp.Call call = listUsingPOSTCall(progressListener, progressRequestListener);
        return call;
    }
    /**
     * 查询任务列表
     * 查询所有定时任务
     * @return BaseResponseModelOfPageOfTaskScheduled
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public BaseResponseModelOfPageOfTaskScheduled listUsingPOST() throws ApiException {
        ApiResponse<BaseResponseModelOfPageOfTaskScheduled> resp = listUsingPOSTWithHttpInfo();
        return resp.getData();
    }

    /**
     * 查询任务列表
     * 查询所有定时任务
     * @return ApiResponse&lt;BaseResponseModelOfPageOfTaskScheduled&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<BaseResponseModelOfPageOfTaskScheduled> listUsingPOSTWithHttpInfo() throws ApiException {
        // Both listeners are null because this path is synchronous.
        com.squareup.okhttp.Call call = listUsingPOSTValidateBeforeCall(null, null);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfPageOfTaskScheduled>(){}.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * 查询任务列表 (asynchronously)
     * 查询所有定时任务
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call listUsingPOSTAsync(final ApiCallback<BaseResponseModelOfPageOfTaskScheduled> callback) throws ApiException {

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

        com.squareup.okhttp.Call call = listUsingPOSTValidateBeforeCall(progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfPageOfTaskScheduled>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
    /**
     * Same shape as close: modelMap becomes the body, and taskGroup and taskName go in the query
     * string only when non-null.
     */
    private Call openUsingPOSTCall(Object modelMap, String taskGroup, String taskName, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = modelMap;
        String localVarPath = "/scheduled/open/task".replaceAll("\\{format\\}","json");
        List<Pair> localVarQueryParams = new ArrayList<>();
        if (taskGroup != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "taskGroup", taskGroup));
        }
        if (taskName != null) {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "taskName", taskName));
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
    private Call openUsingPOSTValidateBeforeCall(Object modelMap, String taskGroup, String taskName, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
        com.squareup.okhttp.Call call = openUsingPOSTCall(modelMap, taskGroup, taskName, progressListener, progressRequestListener);
        return call;
    }
    /**
     * 开启任务
     * 
     * 
     * @param modelMap modelMap 
     * @param taskGroup taskGroup 
     * @param taskName taskName 
     * @return BaseResponseModelOfobject
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public BaseResponseModelOfobject openUsingPOST(Object modelMap, String taskGroup, String taskName) throws ApiException {
        ApiResponse<BaseResponseModelOfobject> resp = openUsingPOSTWithHttpInfo(modelMap, taskGroup, taskName);
        return resp.getData();
    }

    /**
     * 开启任务
     * 
     * 
     * @param modelMap modelMap 
     * @param taskGroup taskGroup 
     * @param taskName taskName 
     * @return ApiResponse&lt;BaseResponseModelOfobject&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<BaseResponseModelOfobject> openUsingPOSTWithHttpInfo(Object modelMap, String taskGroup, String taskName) throws ApiException {
        com.squareup.okhttp.Call call = openUsingPOSTValidateBeforeCall(modelMap, taskGroup, taskName, null, null);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfobject>(){}.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * 开启任务 (asynchronously)
     * 
     * 
     * @param modelMap modelMap 
     * @param taskGroup taskGroup 
     * @param taskName taskName 
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call openUsingPOSTAsync(Object modelMap, String taskGroup, String taskName, final ApiCallback<BaseResponseModelOfobject> callback) throws ApiException {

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

        com.squareup.okhttp.Call call = openUsingPOSTValidateBeforeCall(modelMap, taskGroup, taskName, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfobject>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
    /**
     * The TaskScheduled object is the whole request body. It is null-checked only in the
     * validating wrapper, so this builder assumes a non-null value.
     */
    private Call updateTaskUsingPOSTCall(TaskScheduled scheduled, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        TaskScheduled localVarPostBody = scheduled;
        String localVarPath = "/scheduled/update/task".replaceAll("\\{format\\}","json");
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
    private Call updateTaskUsingPOSTValidateBeforeCall(TaskScheduled scheduled, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
      
        // A null task is rejected before a request is built, so nothing is sent to the server. The
        // fields inside it are not checked.
        if (scheduled == null) {
            throw new ApiException("Missing the required parameter 'scheduled' when calling updateTaskUsingPOST(Async)");
        }
        
        
        com.squareup.okhttp.Call call = updateTaskUsingPOSTCall(scheduled, progressListener, progressRequestListener);
        return call;
    }
    /**
     * 修改任务
     * 
     * 
     * @param scheduled scheduled (required)
     * @return BaseResponseModelOfTaskScheduled
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public BaseResponseModelOfTaskScheduled updateTaskUsingPOST(TaskScheduled scheduled) throws ApiException {
        // The response type here is BaseResponseModelOfTaskScheduled, not
        // BaseResponseModelOfobject as in the other write operations.
        ApiResponse<BaseResponseModelOfTaskScheduled> resp = updateTaskUsingPOSTWithHttpInfo(scheduled);
        return resp.getData();
    }

    /**
     * 修改任务
     * 
     * 
     * @param scheduled scheduled (required)
     * @return ApiResponse&lt;BaseResponseModelOfTaskScheduled&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<BaseResponseModelOfTaskScheduled> updateTaskUsingPOSTWithHttpInfo(TaskScheduled scheduled) throws ApiException {
        com.squareup.okhttp.Call call = updateTaskUsingPOSTValidateBeforeCall(scheduled, null, null);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfTaskScheduled>(){}.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * 修改任务 (asynchronously)
     * 
     * 
     * @param scheduled scheduled (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call updateTaskUsingPOSTAsync(TaskScheduled scheduled, final ApiCallback<BaseResponseModelOfTaskScheduled> callback) throws ApiException {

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

        com.squareup.okhttp.Call call = updateTaskUsingPOSTValidateBeforeCall(scheduled, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<BaseResponseModelOfTaskScheduled>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
}
