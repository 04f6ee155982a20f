/*
 * Turns a path, query pairs, headers and an optional body into an okhttp Call, and turns the
 * answer back into a typed object. Controllers pick headers with selectHeaderAccept and
 * selectHeaderContentType and collect query pairs with parameterToPairs. They then call buildCall,
 * which joins basePath, path and the encoded query in buildUrl. The Call is run by execute or
 * executeAsync, and both pass the raw answer through handleResponse, where a non-2xx status
 * becomes ApiException and a JSON body is read by the shared gson. One OkHttpClient and one Gson
 * serve every call of the object, and basePath is read on each buildCall.
 */
package cn.evlenia.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Builds and runs the HTTP calls of the controllers: okhttp for the transport, gson (with a joda
 * DateTime adapter) for JSON bodies.
 */
public class ApiClient {
    /**
     * Prefixed to every path in buildUrl. Change it with setBasePath before building calls, since
     * a Call keeps the URL it was built with.
     */
    private String basePath = "http://localhost:8080";
    /**
     * Every Call comes from this one client, so settings made through getHttpClient apply to all
     * later calls.
     */
    private final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Used both to write request bodies and to read answers; the registered adapter decides how
     * DateTime fields are written and read.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter()).create();

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    /**
     * The query pairs of one parameter; none for a null value. Only single values are sent, so the
     * collection format is not used.
     */
    public List<Pair> parameterToPairs(String collectionFormat, String name, Object value) {
        List<Pair> params = new ArrayList<Pair>();
        // A missing or empty name or a null value gives an empty list, so addAll in the
        // controllers adds nothing. Name low with value 120 gives the single pair low=120.
        if (name == null || name.isEmpty() || value == null) {
            return params;
        }
        params.add(new Pair(name, String.valueOf(value)));
        return params;
    }

    /** A JSON type when one is offered; null for none. */
    public String selectHeaderAccept(String[] accepts) {
        for (String accept : accepts) {
            if (isJsonMime(accept)) {
                return accept;
            }
        }
        return null;
    }

    /** A JSON type when one is offered, else the first; application/json for none. */
    public String selectHeaderContentType(String[] contentTypes) {
        // An empty array falls back to application/json; otherwise a JSON type is preferred, so
        // {text/plain, application/json} gives application/json and {text/plain} gives text/plain.
        if (contentTypes.length == 0) {
            return "application/json";
        }
        for (String contentType : contentTypes) {
            if (isJsonMime(contentType)) {
                return contentType;
            }
        }
        return contentTypes[0];
    }

    /**
     * The call for one request. The body is sent as JSON (empty when null) by every method but GET.
     * Form parameters and auth names are not used by any operation.
     */
    public Call buildCall(String path, String method, List<Pair> queryParams, Object body, Map<String, String> headerParams, Map<String, Object> formParams, String[] authNames, ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Request.Builder reqBuilder = new Request.Builder().url(buildUrl(path, queryParams));
        // Headers with a null value are skipped rather than sent.
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            if (header.getValue() != null) {
                reqBuilder.header(header.getKey(), header.getValue());
            }
        }
        RequestBody reqBody = null;
        // okhttp does not allow a body on GET, so GET keeps reqBody null; every other method gets
        // a body, even an empty one.
        if (!"GET".equals(method)) {
            String contentType = headerParams.get("Content-Type");
            if (contentType == null) {
                contentType = "application/json";
            }
            // A null body becomes an empty string, so a POST with no payload still sends its
            // Content-Type and zero bytes.
            reqBody = RequestBody.create(MediaType.parse(contentType), body == null ? "" : gson.toJson(body));
            if (progressRequestListener != null) {
                // The wrapper is added only when a listener is given, so upload progress is
                // reported just for non-GET calls.
                reqBody = new ProgressRequestBody(reqBody, progressRequestListener);
            }
        }
        return httpClient.newCall(reqBuilder.method(method, reqBody).build());
    }

    public <T> ApiResponse<T> execute(Call call, Type returnType) throws ApiException {
        try {
            // Blocks the caller's thread until the answer arrives; a network error becomes
            // ApiException with code 0.
            Response response = call.execute();
            T data = handleResponse(response, returnType);
            return new ApiResponse<T>(response.code(), response.headers().toMultimap(), data);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }

    /** Runs the call on okhttp's thread and hands the result or the failure to the callback there. */
    public <T> void executeAsync(Call call, final Type returnType, final ApiCallback<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // No answer was received, so the status is 0 and the headers are null.
                callback.onFailure(new ApiException(e), 0, null);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                T result;
                try {
                    // Failures of handleResponse, such as a non-2xx status or bad JSON, go to
                    // onFailure with the real status and headers instead of to onSuccess.
                    result = handleResponse(response, returnType);
                } catch (ApiException e) {
                    callback.onFailure(e, response.code(), response.headers().toMultimap());
                    return;
                }
                callback.onSuccess(result, response.code(), response.headers().toMultimap());
            }
        });
    }

    private String buildUrl(String path, List<Pair> queryParams) throws ApiException {
        StringBuilder url = new StringBuilder(basePath).append(path);
        try {
            String separator = "?";
            for (Pair param : queryParams) {
                // URLEncoder does form encoding and turns a space into +. The replace turns that
                // into %20, and it touches only spaces because a literal + was already written as
                // %2B: a b becomes a%20b and a+b becomes a%2Bb.
                url.append(separator).append(URLEncoder.encode(param.getName(), "UTF-8").replace("+", "%20"))
                        .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8").replace("+", "%20"));
                // Only the first pair follows ?, and every later one follows &.
                separator = "&";
            }
        } catch (UnsupportedEncodingException e) {
            throw new ApiException(e);
        }
        return url.toString();
    }

    /** The body of a 2xx answer as returnType; any other status gives ApiException with its code. */
    private <T> T handleResponse(Response response, Type returnType) throws ApiException {
        String respBody;
        try {
            // The body is read before the status check so that an error answer keeps its text in
            // the exception; okhttp lets a body be read only once.
            respBody = response.body().string();
        } catch (IOException e) {
            throw new ApiException(e);
        }
        if (!response.isSuccessful()) {
            throw new ApiException(response.message(), response.code(), respBody);
        }
        // A null return type or an empty body yields null, even for a 2xx answer.
        if (returnType == null || respBody.isEmpty()) {
            return null;
        }
        // A missing Content-Type header is taken as application/json, so such bodies are still
        // parsed.
        String contentType = response.header("Content-Type", "application/json");
        if (!isJsonMime(contentType)) {
            throw new ApiException("Content type \"" + contentType + "\" is not supported for type: " + returnType, response.code(), respBody);
        }
        try {
            return gson.fromJson(respBody, returnType);
        } catch (JsonParseException e) {
            throw new ApiException(e.getMessage(), response.code(), respBody);
        }
    }

    private boolean isJsonMime(String mime) {
        return mime != null && (mime.equals("*/*") || mime.matches("(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$"));
    }

    /** Writes yyyy-MM-dd'T'HH:mm:ss.SSSXXX in Asia/Shanghai; reads any ISO-8601 date-time into that zone. */
    private static class DateTimeTypeAdapter extends TypeAdapter<DateTime> {
        private static final DateTimeZone ZONE = DateTimeZone.forID("Asia/Shanghai");
        /**
         * ZZ prints the offset with a colon, such as +08:00 for this zone, and withZone moves the
         * instant into the zone before printing.
         */
        private final DateTimeFormatter printer = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ").withZone(ZONE);
        /**
         * An offset given in the string is honoured and the result is then expressed in the zone;
         * a string without an offset is read as time in the zone.
         */
        private final DateTimeFormatter parser = ISODateTimeFormat.dateTimeParser().withZone(ZONE);

        @Override
        public void write(JsonWriter out, DateTime date) throws IOException {
            if (date == null) {
                out.nullValue();
            } else {
                out.value(printer.print(date));
            }
        }

        @Override
        public DateTime read(JsonReader in) throws IOException {
            // JSON null becomes a null DateTime. The null token must be consumed, or the reader
            // would stay on it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return parser.parseDateTime(in.nextString());
        }
    }
}
