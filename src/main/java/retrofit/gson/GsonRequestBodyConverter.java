/*
 * Turns a value into a JSON request body: the shared TypeAdapter writes it through a Gson
 * JsonWriter into an in-memory okio Buffer, and the bytes are wrapped with the application/json
 * UTF-8 media type.
 */
package retrofit.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;

import okhttp3.RequestBody;

import okio.ByteString;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    public final static MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public final static Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;

    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        okio.Buffer buffer = new okio.Buffer();

        // The writer encodes in UTF-8, matching the charset declared in MEDIA_TYPE, so the body
        // bytes and the header agree.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter also closes and flushes the OutputStreamWriter; reading the
        // buffer before this could leave characters behind in the writer.
        jsonWriter.close();

        // readByteString drains the whole buffer, so the content holds exactly the bytes written
        // by the adapter.
        ByteString content = buffer.readByteString();
        return RequestBody.create(content, GsonRequestBodyConverter.MEDIA_TYPE);
    }
}
