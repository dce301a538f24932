/*
 * Reads one JSON value from a response body with a Gson TypeAdapter, building a charset-aware
 * reader on first use and storing it on the body. Trailing content after the value is an error,
 * and the body is closed whether reading succeeds or fails.
 */
package retrofit.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

import app.call.MediaType;

import text.Util;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        Gson gson = this.gson;
        Reader reader = value.reader;

        // Lazily create and cache the body's character reader
        if (reader == null) {
            BufferedSource source = value.source();
            MediaType contentType = value.contentType();
            Charset charset;
            // A charset named by the content type wins; with no content type, or when charset(...)
            // yields null, Util.UTF_8 is used.
            if (contentType == null || (charset = contentType.charset(Util.UTF_8)) == null) {
                charset = Util.UTF_8;
            }
            reader = new ResponseBody.BomAwareReader(source, charset);
            value.reader = reader;
        }

        // The JsonReader takes the leniency and other settings configured on the Gson instance.
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            T result = adapter.read(jsonReader);

            // After the single top-level value, any token other than end of document, such as a
            // second value, throws JsonIOException instead of returning a partial result.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Closing in finally releases the body on success, on a parse error and on the
            // end-of-document check alike, so the caller does not close it afterwards.
            value.close();
        }
    }


}
