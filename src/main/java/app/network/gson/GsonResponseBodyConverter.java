package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Converter;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Create and cache the body's reader, decoding with the content type's charset
        Reader reader = value.a;
        if (reader == null) {
            BufferedSource source = value.q();
            MediaType contentType = value.p();
            Charset charset;
            if (contentType != null) {
                // The default applies both when the content type names no charset and when the
                // named one cannot be loaded.
                charset = g.a.e_2.i;
                try {
                    String charsetName = contentType.e;
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException e) {
                    // unsupported charset: keep the default
                }
            } else {
                charset = g.a.e_2.i;
            }
            reader = new ResponseBody.a_2(source, charset);
            value.a = reader;
        }
        // Going through gson.newJsonReader applies the Gson instance's reader settings rather than
        // JsonReader defaults.
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {

            return adapter.read(jsonReader);
        } finally {
            // The body is closed whether parsing succeeds or throws, so it cannot be read again
            // after this call.
            value.close();
        }
    }
}
