// Stand-in for okhttputils' PostFormBuilder: a POST of form fields, sent as multipart/form-data
// when files are added and as application/x-www-form-urlencoded otherwise.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder {
    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<FileInput> files = new ArrayList<>();

    private static final class FileInput {
        final String key;
        final String filename;
        final File file;

        FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** A key given twice keeps its last value. */
    public PostFormBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostFormBuilder addFile(String key, String filename, File file) {
        files.add(new FileInput(key, filename, file));
        return this;
    }

    public RequestCall build() {
        if (url == null) {
            throw new IllegalArgumentException("url can not be null.");
        }
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value is skipped here, while okhttputils passes each value on to OkHttp's
                // form builders, which reject null.
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    multipart.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
            for (FileInput input : files) {
                String type = URLConnection.guessContentTypeFromName(input.filename);
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(input.key, input.filename, RequestBody.create(input.file, mediaType));
            }
            body = multipart.build();
        }
        return new RequestCall(new Request.Builder().url(url).post(body).build());
    }
}
