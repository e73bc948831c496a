/*
 * Deserializes a response body with the given type adapter, reading the body's characters through
 * a Gson-configured JsonReader.
 */
package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;
import java.io.Reader;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body's reader decodes with the content type's charset, UTF-8 when none is named
        Reader reader = value.charStream();
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {

            return adapter.read(jsonReader);
        } finally {
            // The finally block closes the body whether the adapter returns or throws, so a parse
            // error still releases it; the result is fully built before the close.
            value.close();
        }
    }
}
