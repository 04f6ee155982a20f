package cn.evlenia.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the "/update/update/anon" endpoint, which can be called with GET or POST. Both verbs
 * build the same path, query and headers, and differ only in the HTTP method passed to buildCall.
 */
public class SysUpdateControllerApi {
        private ApiClient apiClient;
        /**
         * Headers copied into every request this instance builds. They are copied before Accept
         * and Content-Type are set, so a custom entry under either name is overwritten by the
         * negotiated value.
         */
        private Map<String, String> customHeaders = new HashMap<String, String>();

        public SysUpdateControllerApi(ApiClient apiClient) {
          this.apiClient = apiClient;
        }

        public SysUpdateControllerApi() {
          this(Configuration.getDefaultApiClient());
        }

        /**
         * Replaces the default empty map with the caller's map as given, so later changes to that
         * map show up in requests built afterwards. A null map makes every call throw
         * NullPointerException when the headers are copied.
         */
        public SysUpdateControllerApi(Map<String, String> customHeaders) { 
            this(Configuration.getDefaultApiClient());
            this.customHeaders = customHeaders;
        }
        
        public ApiClient getApiClient() {
          return apiClient;
        }

        /**
         * Calls built after this setter use the new client. Calls already built keep the client
         * that created them.
         */
        public void setApiClient(ApiClient apiClient) {
          this.apiClient = apiClient;
        }
        
        /* Build call for updateUsingGET */
        private Call updateUsingGETCall(String code, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
          Object localVarPostBody = null;
            
          // create path and map variables
          String localVarPath = "/update/update/anon".replaceAll("\\{format\\}","json");

          List<Pair> localVarQueryParams = new ArrayList<Pair>();
          // A null code leaves the query parameter out entirely rather than sending it empty.
          if(code != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "code", code));

          Map<String, String> localVarHeaderParams = new HashMap<String, String>();
          // Copied into a fresh map on every call, so header changes made by buildCall never leak
          // back into customHeaders.
          for (String customHeaderKey : customHeaders.keySet()) {
            localVarHeaderParams.put(customHeaderKey, customHeaders.get(customHeaderKey));
          }
          
          Map<String, Object> localVarFormParams = new HashMap<String, Object>();

          final String[] localVarAccepts = {
            "*/*"
          };
          final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
          // Accept is only set when selectHeaderAccept returns a value; otherwise no Accept header
          // is sent.
          if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

          final String[] localVarContentTypes = {
            "application/json"
          };
          final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
          // Content-Type is put even though the request has no body, because localVarPostBody is
          // always null here.
          localVarHeaderParams.put("Content-Type", localVarContentType);

          // An empty auth list means no authentication is applied to this endpoint.
          String[] localVarAuthNames = new String[] {  };
          return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        }
        
        /**
         * No parameter is required, so there is nothing to check before building the call.
         */
        private Call updateUsingGETValidateBeforeCall(String code, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
          
          Call call = updateUsingGETCall(code, progressListener, progressRequestListener);
          return call;
        }

        /**
         * @param code value of the code query parameter (may be null)
         * @return BaseResponseModelOfSysUpdate
         * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
         */
        public BaseResponseModelOfSysUpdate updateUsingGET(String code) throws ApiException {
          ApiResponse<BaseResponseModelOfSysUpdate> resp = updateUsingGETWithHttpInfo(code);
          return resp.getData();
    }

        /**
         * @param code value of the code query parameter (may be null)
         * @return ApiResponse&lt;BaseResponseModelOfSysUpdate&gt;
         * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
         */
        public ApiResponse<BaseResponseModelOfSysUpdate> updateUsingGETWithHttpInfo(String code) throws ApiException {
          // Passing null listeners means no progress is reported on the synchronous path.
          Call call = updateUsingGETValidateBeforeCall(code, null, null);
          Type localVarReturnType = new TypeToken<BaseResponseModelOfSysUpdate>(){}.getType();
          return apiClient.execute(call, localVarReturnType);
        }
        
        /**
         * Asynchronous variant of updateUsingGET.
         * 
         * @param code value of the code query parameter (may be null)
         * @param callback The callback to be executed when the API call finishes
         * @return The request call
         * @throws ApiException If fail to process the API call, e.g. serializing the request body object
         */
        public Call updateUsingGETAsync(String code, final ApiCallback<BaseResponseModelOfSysUpdate> callback) throws ApiException {
          ProgressResponseBody.ProgressListener progressListener = null;
          ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

          // Progress listeners are only created when there is a callback to forward to. With a
          // null callback both stay null.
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

          Call call = updateUsingGETValidateBeforeCall(code, progressListener, progressRequestListener);
          Type localVarReturnType = new TypeToken<BaseResponseModelOfSysUpdate>(){}.getType();
          // The call is returned after being queued, so the caller can cancel it. The result is
          // delivered only through the callback.
          apiClient.executeAsync(call, localVarReturnType, callback);
          return call;
        }
        /* Build call for updateUsingPOST */
        private Call updateUsingPOSTCall(String code, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
          Object localVarPostBody = null;
            
          // create path and map variables
          String localVarPath = "/update/update/anon".replaceAll("\\{format\\}","json");

          List<Pair> localVarQueryParams = new ArrayList<Pair>();
          // A null code is omitted, so the value travels in the query string even for POST.
          if(code != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "code", code));

          Map<String, String> localVarHeaderParams = new HashMap<String, String>();
          for (String customHeaderKey : customHeaders.keySet()) {
            localVarHeaderParams.put(customHeaderKey, customHeaders.get(customHeaderKey));
          }
          
          Map<String, Object> localVarFormParams = new HashMap<String, Object>();

          final String[] localVarAccepts = {
            "*/*"
          };
          final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
          if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

          final String[] localVarContentTypes = {
            "application/json"
          };
          final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
          localVarHeaderParams.put("Content-Type", localVarContentType);

          String[] localVarAuthNames = new String[] {  };
          // POST with a null body and empty form parameters; all request data is in the query
          // string.
          return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        }
        
        private Call updateUsingPOSTValidateBeforeCall(String code, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
          
          Call call = updateUsingPOSTCall(code, progressListener, progressRequestListener);
          return call;
        }

        /**
         * @param code value of the code query parameter (may be null)
         * @return BaseResponseModelOfSysUpdate
         * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
         */
        public BaseResponseModelOfSysUpdate updateUsingPOST(String code) throws ApiException {
          ApiResponse<BaseResponseModelOfSysUpdate> resp = updateUsingPOSTWithHttpInfo(code);
          return resp.getData();
    }

        /**
         * @param code value of the code query parameter (may be null)
         * @return ApiResponse&lt;BaseResponseModelOfSysUpdate&gt;
         * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
         */
        public ApiResponse<BaseResponseModelOfSysUpdate> updateUsingPOSTWithHttpInfo(String code) throws ApiException {
          // No progress listeners are used for the synchronous call.
          Call call = updateUsingPOSTValidateBeforeCall(code, null, null);
          Type localVarReturnType = new TypeToken<BaseResponseModelOfSysUpdate>(){}.getType();
          return apiClient.execute(call, localVarReturnType);
        }
        
        /**
         * Asynchronous variant of updateUsingPOST.
         * 
         * @param code value of the code query parameter (may be null)
         * @param callback The callback to be executed when the API call finishes
         * @return The request call
         * @throws ApiException If fail to process the API call, e.g. serializing the request body object
         */
        public Call updateUsingPOSTAsync(String code, final ApiCallback<BaseResponseModelOfSysUpdate> callback) throws ApiException {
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

          Call call = updateUsingPOSTValidateBeforeCall(code, progressListener, progressRequestListener);
          Type localVarReturnType = new TypeToken<BaseResponseModelOfSysUpdate>(){}.getType();
          // The call is queued before it is returned, so cancelling it may race with completion.
          apiClient.executeAsync(call, localVarReturnType, callback);
          return call;
        }
      }
